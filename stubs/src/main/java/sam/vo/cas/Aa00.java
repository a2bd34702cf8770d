// Stand-in for the core library's record Aa00 (table Aa00).
package sam.vo.cas;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa00 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa00id;
	private String aa00chave;
	private Date aa00data;

	public Long getAa00id() { return aa00id; }
	public void setAa00id(Long aa00id) { this.aa00id = aa00id; }
	public String getAa00chave() { return aa00chave; }
	public void setAa00chave(String aa00chave) { this.aa00chave = aa00chave; }
	public Date getAa00data() { return aa00data; }
	public void setAa00data(Date aa00data) { this.aa00data = aa00data; }
}
