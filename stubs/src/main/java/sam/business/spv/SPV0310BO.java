// Stand-in for the core library's SPV0310BO (point of sale: opening of a cash control, and the cash entries the other cash tasks share).
package sam.business.spv;

import java.sql.Time;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.scf.Da112;
import sam.vo.scf.Da60;
import sam.vo.scf.Da601;

/**
 * A cash control (Da60) holds entries (Da601); each is a financial entry (Da11, a value posted by Da11BO.gravaLancamento into the account's balance)
 * of the account with the posting code, entry (dc 0) or exit (dc 1), whose treasury rows (Da112) hold the value per
 * document type (Ab15). The map of values is keyed by Ab15 with the column "valor" (and, from SPV0301, "mapCheques" and "setCheques": a row per cheque picked;
 * from SPV0310, "da112s": the last closing's treasury rows of the type, carried over).
 */
public class SPV0310BO extends ProcessoMultitec {

	/** Opens the control of the account for the user at the date (da60dta the day, da60hra the time) and enters the opening values. */
	public void gravarAberturaCaixa(Da10 da10, Aa30 aa30, Date dataHora, MultiKeyMap valores, String obs, Ab49 ab49) {
		RootDAO<Da60> dao = RootDAO.factory.getDa60DAO();
		dao.beginTransaction();
		try {
			Da60 da60 = new Da60();
			da60.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
			da60.setDa10(da10);
			da60.setAa30(aa30);
			da60.setDa60dta(sam.kernel.util.KernelUtils.retirarHora(dataHora));
			da60.setDa60hra(new Time(dataHora.getTime()));
			dao.saveOrUpdate(da60);
			lancar(da60, da10, aa30, dataHora, valores, obs, ab49, 0);
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}

	/** One entry of the control: a Da11 of the sum of the values, one Da112 per document type (or per cheque picked or row carried over), its Da601. Types without value are left out. */
	static Da11 lancar(Da60 da60, Da10 da10, Aa30 aa30, Date dataHora, MultiKeyMap valores, String obs, Ab49 ab49, int dc) {
		Decimal total = new Decimal(0);
		for (Object k : valores.keySet()) {
			Decimal v = valores.getValorDecimal(k, "valor");
			if (v != null) total = total.sum(v);
		}
		Da11 da11 = new Da11();
		da11.setDa10(da10);
		da11.setAb49(ab49);
		da11.setAb15(ab49 == null ? null : ab49.getAb15());
		da11.setDa11data(dataHora);
		da11.setDa11dtemis(dataHora);
		da11.setDa11dc(dc);
		da11.setDa11valor(total);
		da11.setDa11hist(obs);
		da11.setDa11user(aa30 == null ? null : aa30.getAa30user());
		if (total.signum() > 0) ProcessoMultitec.factory.getDa11BO().gravaLancamento(da11);
		else RootDAO.factory.getDa11DAO().saveOrUpdate(da11);
		for (Object k : valores.keySet()) {
			Decimal v = valores.getValorDecimal(k, "valor");
			if (v == null || v.signum() == 0) continue;
			java.util.Set<?> cheques = valores.getColunas().contains("setCheques") ? (java.util.Set<?>) valores.getValueAt(k, "setCheques") : null;
			if (cheques != null && !cheques.isEmpty()) {
				// the cheques picked (SPV0301P1) go one by one with their own data, so that the account's cheque balance matches them
				MultiKeyMap c = (MultiKeyMap) valores.getValueAt(k, "mapCheques");
				for (Object ch : cheques) {
					Da112 da112 = new Da112();
					da112.setDa11(da11);
					da112.setAb15((Ab15) k);
					da112.setDa112valor(c.getValorDecimal(ch, "valor"));
					da112.setDa112num(c.getValorInteger(ch, "da112num"));
					da112.setDa112dtemis(c.getValorDate(ch, "da112dtemis"));
					da112.setDa112dtvcto(c.getValorDate(ch, "da112dtvcto"));
					da112.setDa112cm(c.getValorString(ch, "da112cm"));
					da112.setDa112numbco(c.getValorString(ch, "da112numbco"));
					da112.setDa112agebco(c.getValorString(ch, "da112agebco"));
					da112.setDa112ctabco(c.getValorString(ch, "da112ctabco"));
					da112.setDa112clibco(c.getValorString(ch, "da112clibco"));
					if (c.getValorLong(ch, "da112cheque") != null) da112.setDa12(RootDAO.factory.getDa12DAO().get(c.getValorLong(ch, "da112cheque")));
					gravarTesouraria(da11, da112);
				}
				continue;
			}
			java.util.Set<?> da112s = valores.getColunas().contains("da112s") ? (java.util.Set<?>) valores.getValueAt(k, "da112s") : null;
			if (da112s != null && !da112s.isEmpty()) {
				// the last closing's rows (SPV0310) go on one by one with their own data
				for (Object o : da112s) {
					Da112 d = (Da112) o, da112 = new Da112();
					da112.comporEntidade(null, null, (Ab15) k, d.getDa112num(), d.getDa112dtemis(), d.getDa112dtvcto(), d.getDa112valor(), d.getDa112cm(), d.getDa112numbco(),
							d.getDa112agebco(), d.getDa112ctabco(), d.getDa112clibco(), null, d.getDa12(), d.getAb39());
					gravarTesouraria(da11, da112);
				}
				continue;
			}
			Da112 da112 = new Da112();
			da112.setDa11(da11);
			da112.setAb15((Ab15) k);
			da112.setDa112valor(v);
			gravarTesouraria(da11, da112);
		}
		Da601 da601 = new Da601();
		da601.setDa601cc(da60);
		da601.setDa601data(dataHora);
		da601.setDa601hora(new Time(dataHora.getTime()));
		da601.setDa601lcto(da11);
		RootDAO.factory.getDa601DAO().saveOrUpdate(da601);
		return da11;
	}

	/**
	 * Saves a treasury row of the entry as SCF0104's save gives it (SPV0310BO, SPV0230BO, SPV0203BO): reconciled on the entry's date when its document type is
	 * liquid (ab15liquidez 1), else not (da112conc 0) unless set; issue and due dates the entry's when missing.
	 */
	static void gravarTesouraria(Da11 da11, Da112 da112) {
		da112.setDa11(da11);
		if (da112.getDa112conc() == null) da112.setDa112conc(da112.getAb15() != null && Integer.valueOf(1).equals(da112.getAb15().getAb15liquidez()) ? 1 : 0);
		if (da112.getDa112conc() == 1 && da112.getDa112dtconc() == null) da112.setDa112dtconc(da11.getDa11data());
		if (da112.getDa112dtemis() == null) da112.setDa112dtemis(da11.getDa11data());
		if (da112.getDa112dtvcto() == null) da112.setDa112dtvcto(da11.getDa11data());
		RootDAO.factory.getDa112DAO().saveOrUpdate(da112);
	}

	/** A map of one value for one document type. */
	static MultiKeyMap valor(Ab15 ab15, Decimal valor) {
		MultiKeyMap m = new MultiKeyMap("valor");
		m.put(ab15, "valor", valor);
		return m;
	}

}
