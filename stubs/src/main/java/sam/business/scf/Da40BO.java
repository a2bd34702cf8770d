// Stand-in for the core library's Da40BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;
import sam.vo.scf.Da40;
import sam.types.Decimal;
import sam.business.kernel.ConsultaSQL;
import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class Da40BO extends ProcessoMultitec {


	/** The balance of the advance (project): its contractual value less the amortizations made by documents (value field of the advance in the documents that name it). */
	public Decimal calcularSaldo(Da40 da40) {
		return da40 == null ? new Decimal(0) : calcularSaldo(da40.getDa40id());
	}

	public Decimal calcularSaldo(Long idDa40) {
		ConsultaSQL sql = new ConsultaSQL();
		Object contratual = sql.valorDe("SELECT da40vlrcontratual FROM Da40 WHERE da40id = :id", "id", idDa40);
		Object usado = sql.valorDe("SELECT SUM(da02liquidoq) FROM Da02 INNER JOIN Ea01 ON ea01num = da02num AND ea01tipo = da02tipo AND ea01ent = da02ent WHERE da40 = :id AND ea01cancdata IS NULL",
				"id", idDa40);
		Decimal c = contratual == null ? new Decimal(0) : new Decimal(contratual.toString());
		return usado == null ? c : c.subtract(new Decimal(usado.toString()));
	}


	public void gravarAdiantamento(Da40 da40) {
		if (da40.getDa40codigo() == null) throw new ValidacaoException("Necessário informar o código do adiantamento.");
		RootDAO.factory.getDa40DAO().saveOrUpdate(da40);
	}

	/** An advance with entries or documents cannot be deleted. */
	public void excluirAdiantamento(Da40 da40) {
		ConsultaSQL sql = new ConsultaSQL();
		Object n = sql.valorDe("SELECT (SELECT COUNT(*) FROM Da11 WHERE da40 = :id) + (SELECT COUNT(*) FROM Da02 WHERE da40 = :id)", "id", da40.getDa40id());
		if (n != null && ((Number) n).intValue() > 0) throw new ValidacaoException("O adiantamento possui lançamentos ou documentos e não pode ser excluído.");
	}
}
