// Stand-in for the core library's record Ab89 (table Ab89).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab89 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab89id;
	private Ab041 ab041;
	private String ab89codigo;
	private String ab89nome;
	private Integer ab89tae;
	private Integer ab89tas;
	private Integer ab89tde;
	private Integer ab89tds;

	public Long getAb89id() { return ab89id; }
	public void setAb89id(Long ab89id) { this.ab89id = ab89id; }
	public Ab041 getAb041() { return ab041; }
	public void setAb041(Ab041 ab041) { this.ab041 = ab041; }
	public String getAb89codigo() { return ab89codigo; }
	public void setAb89codigo(String ab89codigo) { this.ab89codigo = ab89codigo; }
	public String getAb89nome() { return ab89nome; }
	public void setAb89nome(String ab89nome) { this.ab89nome = ab89nome; }
	public Integer getAb89tae() { return ab89tae; }
	public void setAb89tae(Integer ab89tae) { this.ab89tae = ab89tae; }
	public Integer getAb89tas() { return ab89tas; }
	public void setAb89tas(Integer ab89tas) { this.ab89tas = ab89tas; }
	public Integer getAb89tde() { return ab89tde; }
	public void setAb89tde(Integer ab89tde) { this.ab89tde = ab89tde; }
	public Integer getAb89tds() { return ab89tds; }
	public void setAb89tds(Integer ab89tds) { this.ab89tds = ab89tds; }
}
