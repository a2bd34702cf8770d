// Stand-in for the core library's DAO of Ba112 (the sub-products in process of the batches: subdocuments whose item is a component of another).
package sam.dao.spp;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.types.EntidadeMultitec;

public class Ba112DAO extends RootDAO<EntidadeMultitec> {

	/**
	 * The sub-products in process of the sub-document: the other sub-documents of its batch whose item is one of its components (Ba1112),
	 * leaving out its own item.
	 */
	public ListResultSet findSubProdsEmProcessoByBa111id(Long ba111id, Long ab50id) {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1112.class);
		return consulta("SELECT ab50mps, ab50codigo, aa50na, ab50umu, s.ba111qtproc, s.ba111qtprocres, s.ba111qtc, s.ba111num FROM Ba111 s "
				+ "INNER JOIN Ab50 ON s.ba111item = ab50id INNER JOIN Aa50 ON ab50item = aa50id "
				+ "WHERE s.ba111batch = (SELECT ba111batch FROM Ba111 WHERE ba111id = :id) AND s.ba111id <> :id AND s.ba111item <> COALESCE(:item, -1) "
				+ "AND s.ba111item IN (SELECT c.ab50 FROM Ba1112 c WHERE c." + dono + " = :id) ORDER BY s.ba111num", "id", ba111id, "item", ab50id);
	}
}
