// Stand-in for the core library's SCF0301BO: the forecasts (Da02 with da02prev 1): readjusting their values by an index, deleting them, replicating them month by month in a new period, or turning them into real documents.
package sam.business.scf;

import java.util.*;
import java.util.Calendar;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0301BO extends ProcessoMultitec {
	/** Each forecast's value (and its apportionments) is multiplied by the index (1 keeps it; the screen proposes 1). */
	public void reajustarPrevisoes(List lista, Decimal indice) throws Exception {
		if (indice == null || indice.signum() == 0) throw new ValidacaoException("Necessário informar o índice de reajuste.");
		java.math.BigDecimal fator = indice;
		for (Object o : lista) {
			Da02 d = RootDAO.factory.getDa02DAO().get(((Da02) o).getDa02id());
			setMensagem("Reajustando previsão " + d.getDa02num());
			d.setDa02valor(new Decimal(d.getDa02valor().multiply(fator).setScale(2, java.math.RoundingMode.HALF_UP)));
			for (Da021 cc : d.getDa021s()) {
				cc.setDa021valor(new Decimal(cc.getDa021valor().multiply(fator).setScale(2, java.math.RoundingMode.HALF_UP)));
				for (Da0211 nat : cc.getDa0211s()) nat.setDa0211valor(new Decimal(nat.getDa0211valor().multiply(fator).setScale(2, java.math.RoundingMode.HALF_UP)));
			}
			RootDAO.factory.getDa02DAO().saveOrUpdate(d);
		}
	}

	public void excluirPrevisoes(List lista) throws Exception {
		for (Object o : lista) {
			setMensagem("Excluindo previsão " + ((Da02) o).getDa02num());
			SCFDocumentos.excluir(((Da02) o).getDa02id());
		}
	}

	/** Each forecast is copied once a month from the new start date to the new end date, on its own day of the month (moved to Monday when asked). */
	public void replicarPrevisoes(List lista, Date novoIni, Date novoFim, boolean altVctoParaSegunda) throws Exception {
		if (novoIni == null || novoFim == null) throw new ValidacaoException("Necessário informar o período dos novos vencimentos.");
		SCFFiltro.validaPeriodo(novoIni, novoFim);
		for (Object o : lista) {
			Da02 origem = RootDAO.factory.getDa02DAO().get(((Da02) o).getDa02id());
			Calendar dia = Calendar.getInstance();
			dia.setTime(origem.getDa02dtvcton());
			Calendar c = Calendar.getInstance();
			c.setTime(novoIni);
			c.set(Calendar.DAY_OF_MONTH, Math.min(dia.get(Calendar.DAY_OF_MONTH), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
			if (c.getTime().before(novoIni)) c.add(Calendar.MONTH, 1);
			while (!c.getTime().after(novoFim)) {
				Da02 copia = SCFFiltro.copiaDocumento(origem);
				Date vcto = altVctoParaSegunda ? SCFFiltro.segundaSeFimDeSemana(c.getTime()) : c.getTime();
				copia.setDa02dtvcton(c.getTime());
				copia.setDa02dtvctor(vcto);
				RootDAO.factory.getDa02DAO().saveOrUpdate(copia);
				c.add(Calendar.MONTH, 1);
				c.set(Calendar.DAY_OF_MONTH, Math.min(dia.get(Calendar.DAY_OF_MONTH), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
			}
		}
	}

	public void alterarParaReal(List lista) throws Exception {
		for (Object o : lista) new ConsultaSQL().executar("UPDATE Da02 SET da02prev = 0 WHERE da02id = :id", "id", ((Da02) o).getDa02id());
	}
}
