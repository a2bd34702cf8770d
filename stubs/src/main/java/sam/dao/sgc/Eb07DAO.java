// Stand-in for the core library's DAO of Eb07.
package sam.dao.sgc;

import sam.dao.kernel.RootDAO;
import sam.vo.sgc.Eb07;
import java.util.ArrayList;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class Eb07DAO extends RootDAO<Eb07> {


	/** The company's lot of that name. */
	public Eb07 findByUniqueKey(String lote) {
		return unico("WHERE eb07lote = :lote AND " + UtilDAO.whereEmpresa(Eb07.class, null) + " ORDER BY eb07id", "lote", lote, "empresa", RootDAO.idEmpresa(Eb07.class));
	}}
