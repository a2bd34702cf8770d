// Stand-in for the core library's record Fc101 (table Fc101).
package sam.vo.sca;

import java.sql.Time;

import sam.types.EntidadeMultitec;

public class Fc101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fc101id;
	private Fc10 fc10;
	private Time fc101base;
	private Integer fc101clas;
	private String fc101just;
	private String fc101numrep;
	private Integer fc101pa;
	private Time fc101rep;

	public Long getFc101id() { return fc101id; }
	public void setFc101id(Long fc101id) { this.fc101id = fc101id; }
	public Fc10 getFc10() { return fc10; }
	public void setFc10(Fc10 fc10) { this.fc10 = fc10; }
	public Time getFc101base() { return fc101base; }
	public void setFc101base(Time fc101base) { this.fc101base = fc101base; }
	public Integer getFc101clas() { return fc101clas; }
	public void setFc101clas(Integer fc101clas) { this.fc101clas = fc101clas; }
	public String getFc101just() { return fc101just; }
	public void setFc101just(String fc101just) { this.fc101just = fc101just; }
	public String getFc101numrep() { return fc101numrep; }
	public void setFc101numrep(String fc101numrep) { this.fc101numrep = fc101numrep; }
	public Integer getFc101pa() { return fc101pa; }
	public void setFc101pa(Integer fc101pa) { this.fc101pa = fc101pa; }
	public Time getFc101rep() { return fc101rep; }
	public void setFc101rep(Time fc101rep) { this.fc101rep = fc101rep; }
}
