// Stand-in for the core library's SRF8008BO: the listing "SRF8008 - Resumo por Regiões" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

/** The listing of SRF8001BO, grouped by its own expression. */
public class SRF8008BO extends SRF8001BO {

	public SRF8008BO() {
		super("reg.aa64nome AS regiao", "LEFT JOIN Ea012 e12 ON e12.ea012doc = ea01.ea01id LEFT JOIN Aa64 reg ON e12.ea012regiao = reg.aa64id", "SRF8008");
	}
}
