// Stand-in for the core library's Be15DAO (toolboxes of the workers, table Be15 with its tools Be151 and entries Be152).
package sam.dao.smr;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.vo.smr.Be15;

public class Be15DAO extends RootDAO<Be15> {

	/** Deletes the toolbox entries (Be152) of the active company's toolboxes delivered before the given instant; returns how many. */
	public int deleteLancamentosAntesDe(Date limite) {
		return executa("DELETE FROM Be152 WHERE be152dtentrega < :limite AND be152 IN (SELECT be15id FROM Be15 WHERE true "
				+ getWhereEmpresa("AND", Be15.class, null) + ")", "limite", limite);
	}
}
