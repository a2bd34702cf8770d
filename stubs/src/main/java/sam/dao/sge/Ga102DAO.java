// Stand-in for the core library's Ga102DAO: the documents of the loads (Ga102) and the documents of the grouping's companies by delivery stage.
package sam.dao.sge;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.sge.Ga102;

public class Ga102DAO extends RootDAO<Ga102> {

	/**
	 * The document columns the expedition screens show: the document (ea01.*, so every value field ea01vlrN), its company, type, entity
	 * (ab80codigo/codigoEntidade, aa80na/naEntidade), the entity's municipality and CEP (aa601nome, aa62cep; aa64nome, the region, is
	 * not kept), its additional data's carriers and freight (ea012despacho ..., codigoTransp, naTransp) and the company id (aa65idEnt).
	 */
	static final String DOC = "SELECT ea01.*, ea01.ea01empresa AS aa65idEnt, aa65codigo, ab15codigo, ent.ab80codigo, ent.ab80codigo AS codigoEntidade, aent.aa80na,"
			+ " aent.aa80na AS naEntidade, ent.ab80empresa, CAST(NULL AS varchar) AS aa64nome, aa601nome, aa62cep, ea012despacho, ea012despfrete, ea012redespacho, ea012despfretered,"
			+ " tr.ab80codigo AS codigoTransp, atr.aa80na AS naTransp";
	static final String DOC_FROM = " FROM Ea01 ea01 LEFT JOIN Aa65 ON aa65id = ea01.ea01empresa LEFT JOIN Ab15 ON ab15id = ea01tipo"
			+ " LEFT JOIN Ab80 ent ON ent.ab80id = ea01ent LEFT JOIN Aa80 aent ON aent.aa80id = ent.ab80ent"
			+ " LEFT JOIN Aa62 ON aa62id = aent.aa80cep LEFT JOIN Aa601 ON aa601id = aa62municipio"
			+ " LEFT JOIN Ea012 ON ea012id = (SELECT MIN(ea012id) FROM Ea012 WHERE ea012doc = ea01.ea01id)"
			+ " LEFT JOIN Ab80 tr ON tr.ab80id = ea012despacho LEFT JOIN Aa80 atr ON atr.aa80id = tr.ab80ent";
	static final String EMPRESAS = "ea01.ea01empresa IN (SELECT aa65 FROM Aa901 WHERE aa901 = :agrup)";
	static final String FAIXA = " AND (CAST(:numI AS integer) IS NULL OR ea01num >= CAST(:numI AS integer)) AND (CAST(:numF AS integer) IS NULL OR ea01num <= CAST(:numF AS integer))"
			+ " AND (CAST(:emisI AS timestamp) IS NULL OR ea01dtemis >= CAST(:emisI AS timestamp)) AND (CAST(:emisF AS timestamp) IS NULL OR ea01dtemis < CAST(:emisF AS timestamp) + interval '1 day')";
	/** The document's latest load entry (Ga102) with its load and vehicle. */
	static final String ULTIMA_CARGA = " INNER JOIN Ga102 ON ga102id = (SELECT MAX(g.ga102id) FROM Ga102 g WHERE g.ga102ea01 = ea01.ea01id)"
			+ " INNER JOIN Ga10 ON ga10id = ga102ga10 LEFT JOIN Aa85 ON aa85id = ga10veiculo";

	/** Documents of the grouping's companies whose latest load is checked in with the document not delivered (entrega 0 or 2). */
	public ListResultSet findDocsNaoEntreguesByAgrup(Long aa90id) {
		return findDocsNaoEntreguesByAgrup(aa90id, 0, 0, 0, 0, null, null, null, null);
	}

	public ListResultSet findDocsNaoEntreguesByAgrup(Long aa90id, int t1, int t2, int t3, int t4) {
		return findDocsNaoEntreguesByAgrup(aa90id, t1, t2, t3, t4, null, null, null, null);
	}

	public ListResultSet findDocsNaoEntreguesByAgrup(Long aa90id, int t1, int t2, int t3, int t4, Integer numI, Integer numF, Date emisI, Date emisF) {
		return porCarga("ga10datain IS NOT NULL AND COALESCE(ga102entrega, 0) IN (0, 2)", aa90id, numI, numF, emisI, emisF, null, null);
	}

	/** Documents of the grouping's companies whose latest load is not checked in yet. */
	public ListResultSet findDocsEmTransitoByAgrup(Long aa90id, int t1, int t2, int t3, int t4, Integer numI, Integer numF, Date emisI, Date emisF) {
		return porCarga("ga10datain IS NULL", aa90id, numI, numF, emisI, emisF, null, null);
	}

	/** Documents of the grouping's companies delivered (entrega 1) in their latest load, within the delivery dates. */
	public ListResultSet findDocsEntreguesByAgrup(Long aa90id, int t1, int t2, int t3, int t4, Integer numI, Integer numF, Date emisI, Date emisF, Date entI, Date entF) {
		return porCarga("ga102entrega = 1", aa90id, numI, numF, emisI, emisF, entI, entF);
	}

	private ListResultSet porCarga(String cond, Long aa90id, Integer numI, Integer numF, Date emisI, Date emisF, Date entI, Date entF) {
		return consulta(DOC + ", ga102id, ga102entrega, ga102orienta, ga10id, ga10num, aa85codigo, aa85nome" + DOC_FROM + ULTIMA_CARGA + " WHERE " + EMPRESAS + FAIXA
				+ " AND (CAST(:entI AS timestamp) IS NULL OR ea01dtentrega >= CAST(:entI AS timestamp)) AND (CAST(:entF AS timestamp) IS NULL OR ea01dtentrega < CAST(:entF AS timestamp) + interval '1 day')"
				+ " AND ga10agrup = :agrup AND " + cond + " ORDER BY ga10num, aa65codigo, ab15codigo, ea01num",
				"agrup", aa90id, "numI", numI, "numF", numF, "emisI", emisI, "emisF", emisF, "entI", entI, "entF", entF);
	}

	/** The documents of the load, in the order they were put in it. */
	public ListResultSet findDocumentosByIdCarga(Long aa90id, Long ga10id, int t1, int t2, int t3, int t4) {
		return consulta(DOC + ", ga102id, ga102entrega, ga102orienta, ga102doc" + DOC_FROM + " INNER JOIN Ga102 ON ga102ea01 = ea01.ea01id INNER JOIN Ga10 ON ga10id = ga102ga10"
				+ " WHERE ga102ga10 = :carga AND ga10agrup = :agrup ORDER BY ga102id", "carga", ga10id, "agrup", aa90id);
	}

	/** The load and vehicle of a load document (ga10num, aa85codigo, aa85nome, ...). */
	public ListResultSet findDadosCargaById(Long aa90id, Long ga102id) {
		return consulta("SELECT ga10.*, ga102id, ga102entrega, aa85codigo, aa85nome FROM Ga102 INNER JOIN Ga10 ga10 ON ga10id = ga102ga10 LEFT JOIN Aa85 ON aa85id = ga10veiculo"
				+ " WHERE ga102id = :id AND ga10agrup = :agrup", "id", ga102id, "agrup", aa90id);
	}

	/** The ids of the documents (Ea01) of the load. */
	public List<Long> findIdsDocsByIdCarga(Long ga10id) {
		ListResultSet rs = consulta("SELECT ga102ea01 FROM Ga102 WHERE ga102ga10 = :carga ORDER BY ga102id", "carga", ga10id);
		List<Long> ids = new ArrayList<Long>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "ga102ea01"));
		return ids;
	}

	/** The load entries of the load. */
	public List<Ga102> findByCarga(Long ga10id) {
		return lista("WHERE ga102ga10 = :carga ORDER BY ga102id", "carga", ga10id);
	}

	/** A document awaiting a load has no vehicle yet: the vehicle columns of its row (aa85codigo, aa85nome), empty. */
	static final String SEM_VEICULO = ", CAST(NULL AS varchar) AS aa85codigo, CAST(NULL AS varchar) AS aa85nome";

	/** SQL of Ea01DAO.findDocsAguardandoCargaByEmpresasAgrupadas (parameters agrup, numI, numF, emisI, emisF). */
	public static String docsAguardandoCarga() {
		return DOC + SEM_VEICULO + DOC_FROM + " WHERE " + EMPRESAS + FAIXA + " AND ea01oper = 1 AND ea01cancdata IS NULL AND ea01dtentrega IS NULL"
				+ " AND NOT EXISTS (SELECT 1 FROM Ga102 WHERE ga102ea01 = ea01.ea01id) ORDER BY aa65codigo, ab15codigo, ea01num";
	}

	/** SQL of Ea01DAO.findDocById (parameter id): the row as docsAguardandoCarga gives it, since SGE1010 puts it back among those awaiting a load. */
	public static String docPorId() {
		return DOC + SEM_VEICULO + DOC_FROM + " WHERE ea01.ea01id = :id";
	}
}
