// Stand-in for the core library's Da202BO: the approvals (Da202) of a financial movement by its responsible users.
package sam.business.scf;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.Persistencia;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class Da202BO extends ProcessoMultitec {

	/** The responsible user (aa30 of the approval row) approves the movement (the approval gets today's date) or withdraws it; only that user may. */
	public void aprovarOrDesaprovarMovimento(Da20 da20, sam.vo.cas.Aa30 responsavel, sam.vo.cas.Aa30 logado, boolean aprovar) {
		if (responsavel == null || logado == null || !responsavel.getAa30id().equals(logado.getAa30id()))
			throw new sam.kernel.exceptions.ValidacaoException("Somente o usuário " + (responsavel == null ? "" : responsavel.getAa30user()) + " pode " + (aprovar ? "aprovar" : "desaprovar") + " o movimento.");
		String dono = ConsultaSQL.colunaDono(Da20.class, Da202.class);
		new ConsultaSQL().executar("UPDATE Da202 SET da202data = :d WHERE " + dono + " = :m AND aa30 = :u", "d", aprovar ? new Date() : null, "m", da20.getDa20id(), "u", responsavel.getAa30id());
	}
}
