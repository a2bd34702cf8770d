// Stand-in for the core library's Ab76DAO: queries of Ab76.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab76;
import sam.dao.cas.UtilDAO;
import java.util.ArrayList;
import java.util.List;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class Ab76DAO extends RootDAO<Ab76> {

	/** The company's composition of the item (Ab50) under the formula number, or null. */
	public Ab76 findByUniqueKey(Long idAb50, Integer formula) {
		return unico("WHERE ab76item = :item AND ab76formula = :formula AND " + UtilDAO.whereEmpresa(Ab76.class, null) + " ORDER BY ab76id",
				"item", idAb50, "formula", formula, "empresa", RootDAO.idEmpresa(Ab76.class));
	}

	/** The id of the company's composition of the item under the formula number, or null. */
	public Long findIdComposicaoByItemAndFormula(Long idAb50, Integer formula) {
		Ab76 ab76 = findByUniqueKey(idAb50, formula);
		return ab76 == null ? null : ab76.getAb76id();
	}}
