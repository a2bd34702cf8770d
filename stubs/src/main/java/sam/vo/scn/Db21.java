// Stand-in for the core library's record Db21 (table Db21).
package sam.vo.scn;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Db21 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long db21id;
	private Aa65 aa65;
	private String db21codigo;
	private Integer db21corb;
	private Integer db21corg;
	private Integer db21corr;
	private String db21descr;
	private Integer db21disponivel;
	private String db21du;
	private Integer db21nv;

	public Long getDb21id() { return db21id; }
	public void setDb21id(Long db21id) { this.db21id = db21id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getDb21codigo() { return db21codigo; }
	public void setDb21codigo(String db21codigo) { this.db21codigo = db21codigo; }
	public Integer getDb21corb() { return db21corb; }
	public void setDb21corb(Integer db21corb) { this.db21corb = db21corb; }
	public Integer getDb21corg() { return db21corg; }
	public void setDb21corg(Integer db21corg) { this.db21corg = db21corg; }
	public Integer getDb21corr() { return db21corr; }
	public void setDb21corr(Integer db21corr) { this.db21corr = db21corr; }
	public String getDb21descr() { return db21descr; }
	public void setDb21descr(String db21descr) { this.db21descr = db21descr; }
	public Integer getDb21disponivel() { return db21disponivel; }
	public void setDb21disponivel(Integer db21disponivel) { this.db21disponivel = db21disponivel; }
	public String getDb21du() { return db21du; }
	public void setDb21du(String db21du) { this.db21du = db21du; }
	public Integer getDb21nv() { return db21nv; }
	public void setDb21nv(Integer db21nv) { this.db21nv = db21nv; }
}
