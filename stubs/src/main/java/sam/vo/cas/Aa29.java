// Stand-in for the core library's record Aa29 (table Aa29).
package sam.vo.cas;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Aa29 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa29id;
	private Set<Aa291> aa291s = new LinkedHashSet<>();
	private Date aa29di;
	private Date aa29dtrev;
	private String aa29idm;
	private Integer aa29numrev;
	private String aa29obsrev;
	private String aa29tarefa;
	private Integer aa29tipo;

	public Long getAa29id() { return aa29id; }
	public void setAa29id(Long aa29id) { this.aa29id = aa29id; }
	public Set<Aa291> getAa291s() { return aa291s; }
	public void setAa291s(Set<Aa291> aa291s) { this.aa291s = aa291s; }
	public void addToAa291s(Aa291 aa291) { aa291s.add(aa291); }
	public Date getAa29di() { return aa29di; }
	public void setAa29di(Date aa29di) { this.aa29di = aa29di; }
	public Date getAa29dtrev() { return aa29dtrev; }
	public void setAa29dtrev(Date aa29dtrev) { this.aa29dtrev = aa29dtrev; }
	public String getAa29idm() { return aa29idm; }
	public void setAa29idm(String aa29idm) { this.aa29idm = aa29idm; }
	public Integer getAa29numrev() { return aa29numrev; }
	public void setAa29numrev(Integer aa29numrev) { this.aa29numrev = aa29numrev; }
	public String getAa29obsrev() { return aa29obsrev; }
	public void setAa29obsrev(String aa29obsrev) { this.aa29obsrev = aa29obsrev; }
	public String getAa29tarefa() { return aa29tarefa; }
	public void setAa29tarefa(String aa29tarefa) { this.aa29tarefa = aa29tarefa; }
	public Integer getAa29tipo() { return aa29tipo; }
	public void setAa29tipo(Integer aa29tipo) { this.aa29tipo = aa29tipo; }
}
