// Stand-in for the core library's record Fa261 (table Fa261).
package sam.vo.srh;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab83;

public class Fa261 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa261id;
	private Ab83 ab83;
	private Fa26 fa26;
	private String fa261aproveitam;
	private Integer fa261certificado;
	private Integer fa261eficacia;

	public Long getFa261id() { return fa261id; }
	public void setFa261id(Long fa261id) { this.fa261id = fa261id; }
	public Ab83 getAb83() { return ab83; }
	public void setAb83(Ab83 ab83) { this.ab83 = ab83; }
	public Fa26 getFa26() { return fa26; }
	public void setFa26(Fa26 fa26) { this.fa26 = fa26; }
	public String getFa261aproveitam() { return fa261aproveitam; }
	public void setFa261aproveitam(String fa261aproveitam) { this.fa261aproveitam = fa261aproveitam; }
	public Integer getFa261certificado() { return fa261certificado; }
	public void setFa261certificado(Integer fa261certificado) { this.fa261certificado = fa261certificado; }
	public Integer getFa261eficacia() { return fa261eficacia; }
	public void setFa261eficacia(Integer fa261eficacia) { this.fa261eficacia = fa261eficacia; }
}
