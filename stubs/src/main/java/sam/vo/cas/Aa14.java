// Stand-in for the core library's record Aa14 (table Aa14).
package sam.vo.cas;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Aa14 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa14id;
	private Aa12 aa12;
	private Set<Aa141> aa141s = new LinkedHashSet<>();
	private Integer aa14cascade;
	private String aa14nome;
	private String aa14orderby;
	private Integer aa14tipo;
	private Aa24 aa24;

	public Long getAa14id() { return aa14id; }
	public void setAa14id(Long aa14id) { this.aa14id = aa14id; }
	public Aa12 getAa12() { return aa12; }
	public void setAa12(Aa12 aa12) { this.aa12 = aa12; }
	public Set<Aa141> getAa141s() { return aa141s; }
	public void setAa141s(Set<Aa141> aa141s) { this.aa141s = aa141s; }
	public void addToAa141s(Aa141 aa141) { aa141s.add(aa141); }
	public Integer getAa14cascade() { return aa14cascade; }
	public void setAa14cascade(Integer aa14cascade) { this.aa14cascade = aa14cascade; }
	public String getAa14nome() { return aa14nome; }
	public void setAa14nome(String aa14nome) { this.aa14nome = aa14nome; }
	public String getAa14orderby() { return aa14orderby; }
	public void setAa14orderby(String aa14orderby) { this.aa14orderby = aa14orderby; }
	public Integer getAa14tipo() { return aa14tipo; }
	public void setAa14tipo(Integer aa14tipo) { this.aa14tipo = aa14tipo; }
	public Aa24 getAa24() { return aa24; }
	public void setAa24(Aa24 aa24) { this.aa24 = aa24; }
}
