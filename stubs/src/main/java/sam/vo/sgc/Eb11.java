// Stand-in for the core library's record Eb11 (table Eb11).
package sam.vo.sgc;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Eb11 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb11id;
	private Aa65 aa65;
	private Integer eb11ano;
	private String eb11chave;
	private String eb11du;
	private Integer eb11grupo;
	private Integer eb11mes;
	private Integer eb11nv;
	private String eb11texto;
	private String eb11titulo;

	public Long getEb11id() { return eb11id; }
	public void setEb11id(Long eb11id) { this.eb11id = eb11id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getEb11ano() { return eb11ano; }
	public void setEb11ano(Integer eb11ano) { this.eb11ano = eb11ano; }
	public String getEb11chave() { return eb11chave; }
	public void setEb11chave(String eb11chave) { this.eb11chave = eb11chave; }
	public String getEb11du() { return eb11du; }
	public void setEb11du(String eb11du) { this.eb11du = eb11du; }
	public Integer getEb11grupo() { return eb11grupo; }
	public void setEb11grupo(Integer eb11grupo) { this.eb11grupo = eb11grupo; }
	public Integer getEb11mes() { return eb11mes; }
	public void setEb11mes(Integer eb11mes) { this.eb11mes = eb11mes; }
	public Integer getEb11nv() { return eb11nv; }
	public void setEb11nv(Integer eb11nv) { this.eb11nv = eb11nv; }
	public String getEb11texto() { return eb11texto; }
	public void setEb11texto(String eb11texto) { this.eb11texto = eb11texto; }
	public String getEb11titulo() { return eb11titulo; }
	public void setEb11titulo(String eb11titulo) { this.eb11titulo = eb11titulo; }
}
