// Stand-in for the core library's SFP4002BO: saves an individual value file (Fb01 with its values) and deletes one to recalculate.
package sam.business.sfp;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.sfp.Fb01;

public class SFP4002BO extends ProcessoMultitec {

	public void excluirValores(Fb01 fb01) throws Exception {
		reabreBancoHoras(fb01);
		RootDAO.factory.getFb01DAO().delete(fb01);
	}

	/** The worker's hour-bank entries paid by the value file (on its calculation date, as gravarArquivoDeValor marks them) are unpaid again. */
	static void reabreBancoHoras(Fb01 fb01) {
		if (fb01.getAb83() == null || fb01.getFb01dtcalc() == null) return;
		new ConsultaSQL().executar("UPDATE Fc20 SET fc20dtpagto = NULL WHERE fc20trab = :trab AND fc20dtpagto = :pgto", "trab", fb01.getAb83().getAb83id(), "pgto", fb01.getFb01dtcalc());
	}

	/** Saves the value file; when the hour bank was considered, its entries of the period are marked paid on the calculation date. */
	public void gravarArquivoDeValor(Fb01 fb01, boolean bancoHoras, Date dataIni, Date dataFim) throws Exception {
		if (fb01.getAa65() == null) fb01.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
		RootDAO.factory.getFb01DAO().saveOrUpdate(fb01);
		if (bancoHoras && dataIni != null && dataFim != null) pagaBancoHoras(fb01, dataIni, dataFim);
	}

	/** The worker's unpaid hour-bank entries of the period are marked paid on the value file's calculation date. */
	static void pagaBancoHoras(Fb01 fb01, Date dataIni, Date dataFim) {
		new ConsultaSQL().executar("UPDATE Fc20 SET fc20dtpagto = :pgto WHERE fc20trab = :trab AND fc20data BETWEEN :ini AND :fim AND fc20dtpagto IS NULL",
				"pgto", fb01.getFb01dtcalc(), "trab", fb01.getAb83().getAb83id(), "ini", dataIni, "fim", dataFim);
	}
}
