// Stand-in for the core library's record Fa303 (table Fa303).
package sam.vo.srh;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Fa303 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa303id;
	private Fa30 fa30;
	private Integer fa303aval;
	private Date fa303dtlcto;
	private Ab19 fa303fase;
	private Date fa303fasedtprox;
	private Ab19 fa303faseprox;
	private String fa303obs;

	public Long getFa303id() { return fa303id; }
	public void setFa303id(Long fa303id) { this.fa303id = fa303id; }
	public Fa30 getFa30() { return fa30; }
	public void setFa30(Fa30 fa30) { this.fa30 = fa30; }
	public Integer getFa303aval() { return fa303aval; }
	public void setFa303aval(Integer fa303aval) { this.fa303aval = fa303aval; }
	public Date getFa303dtlcto() { return fa303dtlcto; }
	public void setFa303dtlcto(Date fa303dtlcto) { this.fa303dtlcto = fa303dtlcto; }
	public Ab19 getAb19ByFa303fase() { return fa303fase; }
	public void setAb19ByFa303fase(Ab19 fa303fase) { this.fa303fase = fa303fase; }
	public Date getFa303fasedtprox() { return fa303fasedtprox; }
	public void setFa303fasedtprox(Date fa303fasedtprox) { this.fa303fasedtprox = fa303fasedtprox; }
	public Ab19 getAb19ByFa303faseprox() { return fa303faseprox; }
	public void setAb19ByFa303faseprox(Ab19 fa303faseprox) { this.fa303faseprox = fa303faseprox; }
	public String getFa303obs() { return fa303obs; }
	public void setFa303obs(String fa303obs) { this.fa303obs = fa303obs; }
}
