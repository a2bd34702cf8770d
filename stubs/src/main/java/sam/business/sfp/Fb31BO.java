// Stand-in for the core library's Fb31BO: plain stand-in for the provision of vacation and 13th salary of a month, computed from each active worker's salary, his months in the periods and the rates given (not the legal rules in full).
package sam.business.sfp;

import java.math.MathContext;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.sfp.Fb31;
import sam.vo.sfp.Fb311;

/**
 * Per active worker admitted by the month's end: vacation = monthly salary / 12 per month since the start of his open acquisition period (the day
 * after the last recorded one, or admission), plus a third when CONTAB25 is 1; 13th = monthly salary / 12 per month of the year worked up to the
 * month. INSS and PIS at the rates given (percent), FGTS at the worker's rate (ab83txfgts, percent). The scripts, events and the other settings
 * are not used by this stand-in.
 */
public class Fb31BO extends ProcessoMultitec {

	public void gravarProvisaoFerias(int mes, int ano, Ab86 roteiroFerias, Ab86 roteiro13, Set<String> eventosAdiantamento, String eveFaltaDesc, Decimal contab25,
			Decimal contabDesc13, Decimal contabDescFGTS, Decimal contabDescINSS, String eve2Parc13, Decimal taxaInssFerias, Decimal taxaInss13, Decimal taxaPis) throws Exception {
		if (RootDAO.factory.getFb31DAO().findProvisaoByMesAno(mes, ano) != null) throw new ValidacaoException("Já existe provisão para o mês " + String.format("%02d", mes) + "/" + ano + ".");
		Calendar fim = new GregorianCalendar(ano, mes - 1, 1);
		fim.set(Calendar.DAY_OF_MONTH, fim.getActualMaximum(Calendar.DAY_OF_MONTH));
		Fb31 fb31 = new Fb31();
		fb31.setFb31mes(String.format("%02d", mes));
		fb31.setFb31ano(String.valueOf(ano));
		fb31.setFb31sgc(0);
		RootDAO.factory.getFb31DAO().saveOrUpdate(fb31);
		List<Ab83> trabalhadores = RootDAO.factory.getAb83DAO().findAb83sByCCAndData(null, null, fim.getTime());
		for (Ab83 ab83 : trabalhadores) {
			verificaCancelamento();
			Decimal salario = salarioMensal(ab83);
			Date ultimo = RootDAO.factory.getFb10DAO().findFb10UltimoPerAquiByIdTrabalhador(ab83.getAb83id());
			Calendar ini = new GregorianCalendar();
			ini.setTime(ultimo != null ? ultimo : ab83.getAb83dtadmis() != null ? ab83.getAb83dtadmis() : fim.getTime());
			if (ultimo != null) ini.add(Calendar.DAY_OF_MONTH, 1);
			int mesesFer = meses(ini, fim);
			Calendar ini13 = new GregorianCalendar(ano, 0, 1);
			if (ab83.getAb83dtadmis() != null && ab83.getAb83dtadmis().after(ini13.getTime())) ini13.setTime(ab83.getAb83dtadmis());
			int meses13 = meses(ini13, fim);
			Decimal doze = salario.divide(new Decimal(12), MathContext.DECIMAL64);
			Decimal vlrFer = doze.multiply(mesesFer);
			if (contab25 != null && contab25.intValue() == 1) vlrFer = vlrFer.sum(vlrFer.divide(new Decimal(3), MathContext.DECIMAL64));
			Decimal vlr13 = doze.multiply(meses13);
			Fb311 l = new Fb311();
			l.setFb31(fb31);
			l.setAb83(ab83);
			l.setAb20(ab83.getAb20());
			l.setFb311admis(ab83.getAb83dtadmis());
			l.setFb311salario(salario);
			l.setFb311pai(ini.getTime());
			l.setFb311paf(fim.getTime());
			l.setFb311diasfer(new Decimal(mesesFer * 30 / 12.0).round(2));
			l.setFb311dias13(new Decimal(meses13));
			l.setFb311vlrfer(vlrFer.round(2));
			l.setFb311vlr13(vlr13.round(2));
			l.setFb311inssfer(pct(vlrFer, taxaInssFerias));
			l.setFb311inss13(pct(vlr13, taxaInss13));
			l.setFb311fgtsfer(pct(vlrFer, ab83.getAb83txfgts()));
			l.setFb311fgts13(pct(vlr13, ab83.getAb83txfgts()));
			l.setFb311pisfer(pct(vlrFer, taxaPis));
			l.setFb311pis13(pct(vlr13, taxaPis));
			RootDAO.factory.getFb311DAO().saveOrUpdate(l);
		}
	}

	/** Whole months from the start to the end (a started month of 15 days or more counts). */
	private static int meses(Calendar ini, Calendar fim) {
		if (ini.after(fim)) return 0;
		int m = (fim.get(Calendar.YEAR) - ini.get(Calendar.YEAR)) * 12 + fim.get(Calendar.MONTH) - ini.get(Calendar.MONTH);
		if (fim.get(Calendar.DAY_OF_MONTH) - ini.get(Calendar.DAY_OF_MONTH) + 1 >= 15) m++;
		return Math.min(Math.max(m, 0), 12);
	}

	private static Decimal pct(Decimal valor, Decimal taxa) {
		if (taxa == null) return new Decimal(0);
		return valor.multiply(taxa).divide(new Decimal(100), MathContext.DECIMAL64).round(2);
	}

	static Decimal salarioMensal(Ab83 ab83) {
		Decimal s = ab83.getAb83salvlr() == null ? new Decimal(0) : ab83.getAb83salvlr();
		if (ab83.getAb83saltipo() != null && ab83.getAb83saltipo() == 1) return s;
		return s.multiply(ab83.getAb83hs() == null ? 0 : ab83.getAb83hs()).multiply(5).round(2);
	}
}
