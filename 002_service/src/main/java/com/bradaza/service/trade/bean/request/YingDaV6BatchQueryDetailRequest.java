/*
 * Models a batch detail query request whose XStream aliases make it read and write as a TRequest
 * root element with CustomerNo, BusBatchSeq and BatchSeqNo child elements.
 */
package com.bradaza.service.trade.bean.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The aliases take effect only after XStream processes this class's annotations, which
 * XMLConverter does for the class it converts.
 */
@XStreamAlias("TRequest")
public class YingDaV6BatchQueryDetailRequest extends BaseRequest {

	private static final long serialVersionUID = 653434531029467683L;
	@XStreamAlias("CustomerNo")
	private String customerNo; 

	@XStreamAlias("BusBatchSeq")
	private String busBatchSeq;	
	
	@XStreamAlias("BatchSeqNo")
	private String batchSeqNo;

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public String getBusBatchSeq() {
		return busBatchSeq;
	}

	public void setBusBatchSeq(String busBatchSeq) {
		this.busBatchSeq = busBatchSeq;
	}

	public String getBatchSeqNo() {
		return batchSeqNo;
	}

	public void setBatchSeqNo(String batchSeqNo) {
		this.batchSeqNo = batchSeqNo;
	}
	
}
