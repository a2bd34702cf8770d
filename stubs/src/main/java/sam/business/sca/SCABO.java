// Plain stand-in for the core library's SCABO (time-clock rules of law: the daily tolerance is the plain 10 minutes of the CLT, night hours are clock minutes from 22:00 to the hour of the night-hour limit LIMITEHORASNOT, 05:00 without it, without the reduced hour): totals a point (Fc10) from its punches and its timetable's day.
package sam.business.sca;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab891;
import sam.vo.sca.Fc10;
import sam.vo.sca.Fc101;

/**
 * The punches (Fc101) in the order of their base times, from the point's first punch held (its entry; those before it in the
 * clock are past midnight), pair up as entry and exit; each one counts at its clock time (fc101rep), or at
 * its base time when it has none or, with aplicaPA, when it is pre-assigned (fc101pa 1). The worked minutes (the sum of the pairs) are
 * both the gross (fc10jb) and the net workday (fc10jl); their part from 22:00 to the hour of limiteHorasNot (the parameter LIMITEHORASNOT that the screens pass,
 * 5 for 05:00 when missing) is night time. The expected minutes are the
 * timetable day's net workday (Ab891 ab891jl of the point's timetable, fc10ch, kept in fc10jlch), or the sum of the base-time pairs. Worked less expected
 * is the positive (fc10vp) or negative (fc10vn) variation; beyond the 10 minutes of tolerance a positive one is overtime (its night part
 * fc10hen up to the night minutes, the rest fc10hed) and a negative one absence (fc10hf). The normal hours are split into day (fc10hd)
 * and night (fc10hn) and all go to division 0 (fc10div0, the other divisions 0), so that day + night + overtime make the gross workday
 * and the divisions + overtime the net one. The hours to compensate and the complements are kept.
 */
public class SCABO extends ProcessoMultitec {

	public static final int TOLERANCIA_DIARIA = 10;

	public Fc10 totalizarHorasBase(Fc10 fc10, Decimal limiteHorasNot, int origem, boolean aplicaPA) throws Exception {
		List<Fc101> marcas = new ArrayList<Fc101>();
		for (Fc101 f : fc10.getFc101s()) {
			if (f != null && (f.getFc101base() != null || f.getFc101rep() != null)) marcas.add(f);
		}
		if (marcas.size() % 2 != 0) throw new ValidacaoException("Existem marcações indefinidas no ponto.");
		Fc101 primeira = marcas.isEmpty() ? null : marcas.get(0);
		Collections.sort(marcas, (a, b) -> Integer.compare(minutos(base(a)), minutos(base(b))));
		if (primeira != null) Collections.rotate(marcas, -marcas.indexOf(primeira));
		int liquida = 0, noturnas = 0, previstas = 0;
		int fimNoturno = limiteHorasNot == null ? 5 * 60 : limiteHorasNot.multiply(60).intValue();
		for (int i = 0; i + 1 < marcas.size(); i += 2) {
			int ent = minutos(hora(marcas.get(i), aplicaPA)), sai = minutos(hora(marcas.get(i + 1), aplicaPA));
			if (sai < ent) sai += 24 * 60;
			liquida += sai - ent;
			noturnas += noturnos(ent, sai, fimNoturno);
			int be = minutos(base(marcas.get(i))), bs = minutos(base(marcas.get(i + 1)));
			previstas += bs < be ? bs + 24 * 60 - be : bs - be;
		}
		Ab891 dia = fc10.getAb89() == null ? null : RootDAO.factory.getAb891DAO().findByUniqueKey(fc10.getAb89().getAb89id(), fc10.getFc10data());
		if (dia != null && dia.getAb891jl() != null) {
			previstas = dia.getAb891jl();
			fc10.setFc10jlch(previstas);
		}
		int variacao = liquida - previstas;
		int extras = variacao > TOLERANCIA_DIARIA ? variacao : 0;
		int extrasNoturnas = Math.min(extras, noturnas);
		fc10.setFc10jb(liquida);
		fc10.setFc10jl(liquida);
		fc10.setFc10vp(Math.max(variacao, 0));
		fc10.setFc10vn(Math.max(-variacao, 0));
		fc10.setFc10hen(extrasNoturnas);
		fc10.setFc10hed(extras - extrasNoturnas);
		fc10.setFc10hn(noturnas - extrasNoturnas);
		fc10.setFc10hd(liquida - noturnas - (extras - extrasNoturnas));
		fc10.setFc10hf(variacao < -TOLERANCIA_DIARIA ? -variacao : 0);
		fc10.setFc10div0(liquida - extras);
		fc10.setFc10div1(0);
		fc10.setFc10div2(0);
		fc10.setFc10div3(0);
		fc10.setFc10div4(0);
		return fc10;
	}

	private static Time base(Fc101 f) {
		return f.getFc101base() != null ? f.getFc101base() : f.getFc101rep();
	}

	private static Time hora(Fc101 f, boolean aplicaPA) {
		if (f.getFc101rep() == null || (aplicaPA && f.getFc101pa() != null && f.getFc101pa().intValue() == 1)) return base(f);
		return f.getFc101rep();
	}

	private static int minutos(Time t) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(t);
		return c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE);
	}

	/** Minutes of [ent, sai) (sai may pass midnight) within 22:00 and the minute fimNoturno after midnight of that day or the next. */
	private static int noturnos(int ent, int sai, int fimNoturno) {
		int total = 0;
		int[][] faixas = { { 0, fimNoturno }, { 22 * 60, 24 * 60 + fimNoturno }, { 46 * 60, 48 * 60 + fimNoturno } };
		for (int[] f : faixas) total += Math.max(0, Math.min(sai, f[1]) - Math.max(ent, f[0]));
		return total;
	}
}
