// Stand-in for the core library's record Be151 (table Be151).
package sam.vo.smr;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Be151 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be151id;
	private Date be151data;
	private String be151ferramenta;
	private Integer be151qt;

	public Long getBe151id() { return be151id; }
	public void setBe151id(Long be151id) { this.be151id = be151id; }
	public Date getBe151data() { return be151data; }
	public void setBe151data(Date be151data) { this.be151data = be151data; }
	public String getBe151ferramenta() { return be151ferramenta; }
	public void setBe151ferramenta(String be151ferramenta) { this.be151ferramenta = be151ferramenta; }
	public Integer getBe151qt() { return be151qt; }
	public void setBe151qt(Integer be151qt) { this.be151qt = be151qt; }
}
