// Stand-in for the core library's record Aa241 (table Aa241).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa241 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa241id;
	private Integer aa241banco;
	private Integer aa241ordem;
	private String aa241sql;

	public Long getAa241id() { return aa241id; }
	public void setAa241id(Long aa241id) { this.aa241id = aa241id; }
	public Integer getAa241banco() { return aa241banco; }
	public void setAa241banco(Integer aa241banco) { this.aa241banco = aa241banco; }
	public Integer getAa241ordem() { return aa241ordem; }
	public void setAa241ordem(Integer aa241ordem) { this.aa241ordem = aa241ordem; }
	public String getAa241sql() { return aa241sql; }
	public void setAa241sql(String aa241sql) { this.aa241sql = aa241sql; }
}
