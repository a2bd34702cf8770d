// Stand-in for the core library's DAO of Cb01 (the supply orders).
package sam.dao.scv;

import sam.types.ListResultSet;
import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb01;

public class Cb01DAO extends RootDAO<Cb01> {

	/** The supplier homologation of the item with the entity, or null. */
	public Cb01 findByUniqueKey(Long idAb80, Long idAb50) {
		return unico("WHERE cb01ent = :ent AND cb01item = :item" + RootDAO.getWherePadrao("AND", Cb01.class, null) + " ORDER BY cb01id", "ent", idAb80, "item", idAb50);
	}

	/** The items homologated for the supplier, by item code. */
	public List<Cb01> findItensHomologadosByFornecedorHomol(Long idAb80) {
		return lista("INNER JOIN Ab50 ON cb01item = ab50id WHERE cb01ent = :ent" + RootDAO.getWherePadrao("AND", Cb01.class, null) + " ORDER BY ab50codigo", "ent", idAb80);
	}

	/** The item's suppliers homologated and valid on the date (no expiry or expiry on or after it). */
	public List<Cb01> findFornecedoresHomologadosByItem(Long idAb50, java.util.Date data) {
		return lista("WHERE cb01item = :item AND (cb01vcto IS NULL OR CAST(:data AS timestamp) IS NULL OR cb01vcto >= CAST(:data AS timestamp))"
				+ RootDAO.getWherePadrao("AND", Cb01.class, null) + " ORDER BY cb01id", "item", idAb50, "data", data);
	}

	/** The item's homologated suppliers with entity and phone. */
	public ListResultSet findRsFornecedoresHomologadosByItem(Long idAb50) {
		return consulta("SELECT cb01id, cb01data, cb01vcto, cb01contato, ab80codigo, aa80na, aa80ddd, aa80fone FROM Cb01 INNER JOIN Ab80 ON cb01ent = ab80id"
				+ " INNER JOIN Aa80 ON ab80ent = aa80id WHERE cb01item = :item" + RootDAO.getWherePadrao("AND", Cb01.class, null) + " ORDER BY ab80codigo", "item", idAb50);
	}

	/** The items homologated for the supplier with their code, name and the expiry of the quotation and of the homologation, by item code. */
	public ListResultSet findItensHomologadosByFornecedor(Long idAb80) {
		return consulta("SELECT cb01id, cb01cavcto, cb01vcto, ab50mps, ab50codigo, aa50na FROM Cb01 INNER JOIN Ab50 ON cb01item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id"
				+ " WHERE cb01ent = :ent" + RootDAO.getWherePadrao("AND", Cb01.class, null) + " ORDER BY ab50codigo", "ent", idAb80);
	}
}
