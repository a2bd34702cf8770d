// Stand-in for the core library's DAO of Eb07 (accounting lots).
package sam.dao.sgc;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sgc.Eb07;

public class Eb07DAO extends RootDAO<Eb07> {

	/** The company's lot of that name. */
	public Eb07 findByUniqueKey(String lote) {
		return unico("WHERE eb07lote = :lote AND " + UtilDAO.whereEmpresa(Eb07.class, null) + " ORDER BY eb07id", "lote", lote, "empresa", RootDAO.idEmpresa(Eb07.class));
	}
}
