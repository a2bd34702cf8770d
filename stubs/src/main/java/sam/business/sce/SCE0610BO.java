// Stand-in for the core library's SCE0610BO: closes the stock periods up to a date.
package sam.business.sce;

import java.util.Date;

import sam.business.cgs.Ab01BO;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SCE0610BO extends ProcessoMultitec {

	/**
	 * The new closing date becomes the last closing (SCE parameter DATAULTENC) and the company's postings dated up to it are eliminated, as
	 * the screen warns; the balances (Bc03) already hold them.
	 */
	public void encerrarPeriodos(Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a nova data de encerramento.");
		new ConsultaSQL().executar("DELETE FROM Bc02 WHERE bc02data < :dia AND " + sam.dao.cas.UtilDAO.whereEmpresa(sam.vo.sce.Bc02.class, null), "dia",
				SCEFiltro.inicioDia(data, 1), "empresa", sam.dao.kernel.RootDAO.idEmpresa(sam.vo.sce.Bc02.class));
		new Ab01BO().atualizarParametro("DATAULTENC", "SCE", new java.text.SimpleDateFormat("dd/MM/yyyy").format(data));
	}
}
