// Stand-in for the core library's record Ab12 (table Ab12).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab12 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab12id;
	private Aa65 aa65;
	private Date ab12di;
	private String ab12du;
	private String ab12efd;
	private String ab12nfe;
	private Integer ab12nv;
	private String ab12sintegra;
	private Ab19 ab12sitdoc;

	public Long getAb12id() { return ab12id; }
	public void setAb12id(Long ab12id) { this.ab12id = ab12id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Date getAb12di() { return ab12di; }
	public void setAb12di(Date ab12di) { this.ab12di = ab12di; }
	public String getAb12du() { return ab12du; }
	public void setAb12du(String ab12du) { this.ab12du = ab12du; }
	public String getAb12efd() { return ab12efd; }
	public void setAb12efd(String ab12efd) { this.ab12efd = ab12efd; }
	public String getAb12nfe() { return ab12nfe; }
	public void setAb12nfe(String ab12nfe) { this.ab12nfe = ab12nfe; }
	public Integer getAb12nv() { return ab12nv; }
	public void setAb12nv(Integer ab12nv) { this.ab12nv = ab12nv; }
	public String getAb12sintegra() { return ab12sintegra; }
	public void setAb12sintegra(String ab12sintegra) { this.ab12sintegra = ab12sintegra; }
	public Ab19 getAb19() { return ab12sitdoc; }
	public void setAb19(Ab19 ab12sitdoc) { this.ab12sitdoc = ab12sitdoc; }
}
