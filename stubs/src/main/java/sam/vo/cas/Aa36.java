// Stand-in for the core library's record Aa36 (table Aa36).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa36 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa36id;
	private Aa30 aa30;
	private String aa36classe;
	private String aa36nome;
	private Integer aa36usermaster;

	public Long getAa36id() { return aa36id; }
	public void setAa36id(Long aa36id) { this.aa36id = aa36id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public String getAa36classe() { return aa36classe; }
	public void setAa36classe(String aa36classe) { this.aa36classe = aa36classe; }
	public String getAa36nome() { return aa36nome; }
	public void setAa36nome(String aa36nome) { this.aa36nome = aa36nome; }
	public Integer getAa36usermaster() { return aa36usermaster; }
	public void setAa36usermaster(Integer aa36usermaster) { this.aa36usermaster = aa36usermaster; }
}
