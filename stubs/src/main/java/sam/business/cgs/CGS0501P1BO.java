// Stand-in for the core library's CGS0501P1BO: copies the financial natures (Ab40) of a group to another.
package sam.business.cgs;

import java.util.List;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab40;

public class CGS0501P1BO extends ProcessoMultitec {

	/**
	 * Copies the natures whose code begins with grupoOrigem to the same codes beginning with
	 * grupoDestino; with substituir the destination's natures are deleted first, otherwise a code
	 * that exists there is kept.
	 */
	public void copiarNaturezas(String grupoOrigem, String grupoDestino, boolean substituir) throws Exception {
		if (grupoOrigem == null || grupoDestino == null) throw new ValidacaoException("Necessário informar os grupos de origem e de destino.");
		if (grupoOrigem.equals(grupoDestino)) throw new ValidacaoException("O grupo de destino deve ser diferente do grupo de origem.");
		ConsultaSQL sql = new ConsultaSQL();
		Long emp = RootDAO.idEmpresa(Ab40.class);
		if (substituir) RootDAO.factory.getAb40DAO().deletaFamilia(grupoDestino);
		for (Ab40 o : sql.listar(Ab40.class, "WHERE ab40codigo LIKE :o AND " + UtilDAO.whereEmpresa(Ab40.class, null) + " ORDER BY ab40codigo", "o", grupoOrigem + "%", "empresa", emp)) {
			verificaCancelamento();
			String codigo = grupoDestino + o.getAb40codigo().substring(grupoOrigem.length());
			if (RootDAO.factory.getAb40DAO().findByUniqueKey(codigo) != null) continue;
			Ab40 n = new Ab40();
			n.setAa65(o.getAa65());
			n.setAb40codigo(codigo);
			n.setAb40nome(o.getAb40nome());
			n.setAb40tipo(o.getAb40tipo());
			n.setAb40sco(o.getAb40sco());
			n.setAb40nv(o.getAb40nv());
			sql.saveOrUpdate(n);
		}
	}
}
