// Stand-in for the core library's record Ca50 (table Ca50).
package sam.vo.sac;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ca50 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ca50id;
	private Aa65 aa65;
	private String ca50codigo;
	private String ca50descr;
	private Date ca50di;
	private Date ca50dtfim;
	private Date ca50dtini;
	private String ca50du;
	private Integer ca50nv;

	public Long getCa50id() { return ca50id; }
	public void setCa50id(Long ca50id) { this.ca50id = ca50id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getCa50codigo() { return ca50codigo; }
	public void setCa50codigo(String ca50codigo) { this.ca50codigo = ca50codigo; }
	public String getCa50descr() { return ca50descr; }
	public void setCa50descr(String ca50descr) { this.ca50descr = ca50descr; }
	public Date getCa50di() { return ca50di; }
	public void setCa50di(Date ca50di) { this.ca50di = ca50di; }
	public Date getCa50dtfim() { return ca50dtfim; }
	public void setCa50dtfim(Date ca50dtfim) { this.ca50dtfim = ca50dtfim; }
	public Date getCa50dtini() { return ca50dtini; }
	public void setCa50dtini(Date ca50dtini) { this.ca50dtini = ca50dtini; }
	public String getCa50du() { return ca50du; }
	public void setCa50du(String ca50du) { this.ca50du = ca50du; }
	public Integer getCa50nv() { return ca50nv; }
	public void setCa50nv(Integer ca50nv) { this.ca50nv = ca50nv; }
}
