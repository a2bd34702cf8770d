// Stand-in for the core library's DAO of Da022 (the bank-collection records of a financial document (Da022)).
package sam.dao.scf;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scf.Da022;

public class Da022DAO extends RootDAO<Da022> {

	/** The documents with bank-collection records (remittance and return), with their bank and entity. */
	public ListResultSet findDocumentosByIntBancaria() {
		return consulta("SELECT Da022.*, da02num, da02serie, da02parcela, da02valor, ab15codigo, ab15nome, ab45codigo, ab45nome, ab80codigo, aa80na FROM Da022"
				+ " INNER JOIN Da02 ON Da022.da02 = da02id LEFT JOIN Ab15 ON da02tipo = ab15id LEFT JOIN Ab45 ON Da022.ab45 = ab45id LEFT JOIN Ab80 ON da02ent = ab80id"
				+ " LEFT JOIN Aa80 ON ab80ent = aa80id WHERE 1 = 1" + RootDAO.getWherePadrao("AND", sam.vo.scf.Da02.class, null) + " ORDER BY da022dtrem DESC, da02num");
	}
}
