// Stand-in for the core library's DAO of Ea012 (the additional data of a document Ea01: addresses, carrier, NF-e data).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.srf.Ea012;

public class Ea012DAO extends RootDAO<Ea012> {

	/** The record of the id; a document not saved yet has none, so SCV3001's save gets a new one to fill. */
	@Override
	public Ea012 get(Long id) {
		return id == null ? new Ea012() : super.get(id);
	}

	/** The additional data of a document (Ea01 id). */
	public Ea012 findByUniqueKey(Long idEa01) {
		return unico("WHERE ea012doc = :ea01 ORDER BY ea012id", "ea01", idEa01);
	}

	/** The document to print as DANFe: ea01id, ea012id, ea01pcd (its calculation parameter, Ab18), ea01num. */
	public ListResultSet findIdsAndPcdNfEmitirByIdDocumento(Long idEa01) {
		return consulta("SELECT ea01id, ea012id, ea01pcd, ea01num FROM Ea01 LEFT JOIN Ea012 ON Ea012.ea012doc = ea01id WHERE ea01id = :ea01",
				"ea01", idEa01);
	}

	private static final String DOCS = "SELECT ea01num, ea01id, ea012id, ea01obs2%s FROM Ea012 INNER JOIN Ea01 ON ea012doc = ea01id ";

	/** The documents' complements (ea012id) with their processes (Ea0121: ea0121processo the process Ea40), one line per process or a line without one. */
	public sam.types.ListResultSet findDocsProcessosByIds(java.util.List<Long> ids) {
		return consulta(String.format(DOCS, ", ea0121id, Ea0121.ea40 AS ea0121processo") + "LEFT JOIN Ea0121 ON Ea0121.ea0121 = ea012id WHERE ea012id IN (:ids) ORDER BY ea01num, ea0121id",
				"ids", ids);
	}

	/** The documents' complements with their collection documents (Ea0122), one line each or a line without one. */
	public sam.types.ListResultSet findDocsArrecadacaoByIds(java.util.List<Long> ids) {
		return consulta(String.format(DOCS, ", ea0122id, ea0122tipo, ea0122uf, ea0122num, ea0122autbanc, ea0122valor, ea0122dtvcto, ea0122dtpgto")
				+ "LEFT JOIN Ea0122 ON Ea0122.ea0122 = ea012id WHERE ea012id IN (:ids) ORDER BY ea01num, ea0122id", "ids", ids);
	}

	/** The documents' complements with their fiscal adjustments (Ea0123: code Ab19, item Ab50), one line each or a line without one. */
	public sam.types.ListResultSet findDocsAjustesFiscaisByIds(java.util.List<Long> ids) {
		return consulta(String.format(DOCS, ", ea0123id, Ea0123.ab19 AS ea0123codajuste, ea0123descr, Ea0123.ab50 AS ea0123item, ea0123bc, ea0123txicms, ea0123icms, ea0123outros, "
				+ "ea0123obs, ea0123obscomplem") + "LEFT JOIN Ea0123 ON Ea0123.ea0123 = ea012id WHERE ea012id IN (:ids) ORDER BY ea01num, ea0123id", "ids", ids);
	}

	private static final String APURACAO = ", ea0129id, ea0129tipo, Ea0129.ab19 AS ea0129codajuste, ea0129descr, Ea0129.ab50 AS ea0129item, ea0129valor, ea0129numda, ea0129numproc, "
			+ "ea0129proc, ea0129descrproc";

	/**
	 * The documents' items with their apportionment adjustments (Ea0129 of the item), the item's tax value field given; with comValor only
	 * the items whose tax is not zero or that have an adjustment.
	 */
	public sam.types.ListResultSet findDocsAjustesApuracaoItensByIds(java.util.List<Long> ids, int campo, boolean comValor) {
		return consulta(String.format(DOCS, APURACAO + ", ea011item, ea011vlr" + campo) + "INNER JOIN Ea011 ON ea011." + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class,
				sam.vo.srf.Ea011.class) + " = ea01id LEFT JOIN Ea0129 ON Ea0129.ea0129 = ea012id AND Ea0129.ab50 = ea011item WHERE ea012id IN (:ids)"
				+ (comValor ? " AND (COALESCE(ea011vlr" + campo + ", 0) <> 0 OR ea0129id IS NOT NULL)" : "") + " ORDER BY ea01num, ea011seq, ea0129id", "ids", ids);
	}

	/** The documents with their apportionment adjustments of the document (Ea0129 without item), the document's tax value field given; with comValor as above. */
	public sam.types.ListResultSet findDocsAjustesApuracaoDocsByIds(java.util.List<Long> ids, int campo, boolean comValor) {
		return consulta(String.format(DOCS, APURACAO + ", ea01vlr" + campo) + "LEFT JOIN Ea0129 ON Ea0129.ea0129 = ea012id AND Ea0129.ab50 IS NULL WHERE ea012id IN (:ids)"
				+ (comValor ? " AND (COALESCE(ea01vlr" + campo + ", 0) <> 0 OR ea0129id IS NOT NULL)" : "") + " ORDER BY ea01num, ea0129id", "ids", ids);
	}
}

