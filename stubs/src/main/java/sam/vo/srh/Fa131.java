// Stand-in for the core library's record Fa131 (table Fa131).
package sam.vo.srh;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Fa131 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa131id;
	private Integer fa131cod;
	private Date fa131data;
	private Date fa131dtf;
	private Date fa131dti;
	private String fa131obs;
	private Integer fa131ordem;
	private String fa131proc;
	private String fa131respnis;
	private String fa131respreg;
	private String fa131respuf;
	private Integer fa131result;

	public Long getFa131id() { return fa131id; }
	public void setFa131id(Long fa131id) { this.fa131id = fa131id; }
	public Integer getFa131cod() { return fa131cod; }
	public void setFa131cod(Integer fa131cod) { this.fa131cod = fa131cod; }
	public Date getFa131data() { return fa131data; }
	public void setFa131data(Date fa131data) { this.fa131data = fa131data; }
	public Date getFa131dtf() { return fa131dtf; }
	public void setFa131dtf(Date fa131dtf) { this.fa131dtf = fa131dtf; }
	public Date getFa131dti() { return fa131dti; }
	public void setFa131dti(Date fa131dti) { this.fa131dti = fa131dti; }
	public String getFa131obs() { return fa131obs; }
	public void setFa131obs(String fa131obs) { this.fa131obs = fa131obs; }
	public Integer getFa131ordem() { return fa131ordem; }
	public void setFa131ordem(Integer fa131ordem) { this.fa131ordem = fa131ordem; }
	public String getFa131proc() { return fa131proc; }
	public void setFa131proc(String fa131proc) { this.fa131proc = fa131proc; }
	public String getFa131respnis() { return fa131respnis; }
	public void setFa131respnis(String fa131respnis) { this.fa131respnis = fa131respnis; }
	public String getFa131respreg() { return fa131respreg; }
	public void setFa131respreg(String fa131respreg) { this.fa131respreg = fa131respreg; }
	public String getFa131respuf() { return fa131respuf; }
	public void setFa131respuf(String fa131respuf) { this.fa131respuf = fa131respuf; }
	public Integer getFa131result() { return fa131result; }
	public void setFa131result(Integer fa131result) { this.fa131result = fa131result; }
}
