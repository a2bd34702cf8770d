// Stand-in for the core library's DAO of Cb01 (the supply orders).
package sam.dao.scv;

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
}
