// Stand-in for the core library's Ab01BO: the names of the documents' value fields (ea01vlr0..129, ea011vlr0..129) by the parameters NOMEVALOR000..NOMEVALOR129 of CAS (Ab01), and the parameters' upkeep.
package sam.business.cgs;

import java.util.LinkedHashMap;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import java.util.Set;
import java.util.TreeSet;
import java.util.List;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.Parametro;
import sam.business.kernel.ConsultaSQL;
import sam.types.ListResultSet;
import sam.types.Decimal;

public class Ab01BO extends ProcessoMultitec {

	/** The documents' value fields: ea01vlr0..129, ea011vlr0..129. */
	private static final int CAMPOS = 130;

	/** Document value field number -> its name (parameter NOMEVALORnnn of CAS, as CGS0206 edits them), for the fields that have one, by number. */
	public Map<Integer, String> comporCposNomeVlrsByNumero() {
		Map<Integer, String> mapa = new LinkedHashMap<>(); // by number; a lookup with no field chosen (null) finds nothing
		String[] codigos = new String[CAMPOS];
		for (int i = 0; i < CAMPOS; i++) codigos[i] = String.format("NOMEVALOR%03d", i);
		Map<String, String> nomes = RootDAO.factory.getAb01DAO().findStringByCcp(codigos, "CAS");
		for (int i = 0; i < CAMPOS; i++) {
			String nome = nomes.get(codigos[i]);
			if (nome != null && nome.trim().length() > 0) mapa.put(i, nome.trim());
		}
		return mapa;
	}

	/** Name -> value field number, for the fields that have a name, by number. */
	public Map<String, Integer> comporCposValoresByNome() {
		Map<String, Integer> mapa = new LinkedHashMap<>();
		for (Map.Entry<Integer, String> e : comporCposNomeVlrsByNumero().entrySet()) {
			if (e.getValue() != null && !mapa.containsKey(e.getValue())) mapa.put(e.getValue(), e.getKey());
		}
		return mapa;
	}

	/** Writes a parameter's content (code, application): the session's row when there is one, else a new row for the active company. */
	public void atualizarParametro(String codigo, String aplicacao, String conteudo) {
		sam.vo.cgs.Ab01 ab01 = RootDAO.factory.getAb01DAO().findByUniqueKey(codigo, aplicacao);
		if (ab01 == null) {
			ab01 = new sam.vo.cgs.Ab01();
			ab01.setAb01ccp(codigo);
			ab01.setAb01aplic(aplicacao);
			ab01.setAa65(sam.vo.VariaveisDoSistemaVO.getInstance().getEmpresaAtiva());
		}
		ab01.setAb01conteudo(conteudo);
		RootDAO.factory.getAb01DAO().saveOrUpdate(ab01);
	}

	/**
	 * The parameters the program reads (the list sam/cgs/parametros.txt: application, code and kind) and the ones the installation
	 * holds (each application and code present in Ab01), as codigo "APLIC-CCP", descricao, tipo (0 text, 1 number, 2 date: as the content reads,
	 * the list's when there is none), intervalo, obrigatorio and param (its Parametro), by code.
	 */
	public MultiMap getAllParametros() {
		MultiMap mm = new MultiMap("codigo, descricao, tipo, intervalo, obrigatorio, param");
		Map<String, Integer> lidos = new java.util.TreeMap<>();
		try (java.io.BufferedReader r = new java.io.BufferedReader(new java.io.InputStreamReader(Ab01BO.class.getResourceAsStream("/sam/cgs/parametros.txt"),
				java.nio.charset.StandardCharsets.UTF_8))) {
			for (String l = r.readLine(); l != null; l = r.readLine()) {
				String[] c = l.split(";");
				if (!l.startsWith("#") && c.length == 3) lidos.put(c[0] + "-" + c[1], Integer.valueOf(c[2]));
			}
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		ListResultSet rs = new ConsultaSQL().consultar("SELECT upper(ab01aplic) AS aplic, upper(ab01ccp) AS ccp, max(ab01conteudo) AS conteudo FROM Ab01 "
				+ "WHERE ab01aplic IS NOT NULL AND ab01ccp IS NOT NULL GROUP BY upper(ab01aplic), upper(ab01ccp) ORDER BY 1, 2");
		Map<String, String> existentes = new java.util.HashMap<>();
		for (int i = 0; i < rs.size(); i++) existentes.put(rs.getString(i, "aplic") + "-" + rs.getString(i, "ccp"), rs.getString(i, "conteudo"));
		Set<String> codigos = new TreeSet<>(lidos.keySet());
		codigos.addAll(existentes.keySet());
		for (String codigo : codigos) {
			String conteudo = existentes.get(codigo);
			int tipo = Parametro.ALFANUMERICO;
			if (conteudo == null && lidos.containsKey(codigo)) tipo = lidos.get(codigo);
			else if (conteudo != null && conteudo.trim().matches("-?\\d+([.,]\\d+)?")) tipo = Parametro.NUMERICO;
			else if (conteudo != null && conteudo.trim().matches("\\d{2}/\\d{2}/\\d{4}")) tipo = Parametro.DATA;
			int fim = tipo == Parametro.NUMERICO ? 999999999 : tipo == Parametro.DATA ? 10 : 255;
			String aplic = codigo.substring(0, codigo.indexOf('-')), ccp = codigo.substring(codigo.indexOf('-') + 1);
			String descricao = "Parâmetro " + ccp + " do sistema " + aplic;
			Parametro p = new Parametro(descricao, tipo, tipo == Parametro.NUMERICO ? -999999999 : 0, fim, false, false, 0, null);
			mm.addRow(codigo, descricao, tipo,
					tipo == Parametro.ALFANUMERICO ? "até " + fim + " caracteres" : tipo == Parametro.DATA ? "dd/MM/yyyy" : "", false, p);
		}
		return mm;
	}

	/** The applications (systems) that have parameters, by name. */
	public Set<String> getAllAplicativos() {
		Set<String> s = new TreeSet<>();
		MultiMap mm = getAllParametros();
		for (int i = 0; i < mm.size(); i++) {
			String codigo = mm.getValorString(i, "codigo");
			s.add(codigo.substring(0, codigo.indexOf('-')));
		}
		return s;
	}

	/** Writes each row's content (Codigo "APLIC-CCP", Conteudo) to the session company's parameter; a parameter left empty that has no row gets none. */
	public void salvarParametros(MultiMap mm) {
		for (int i = 0; i < mm.size(); i++) {
			String codigo = mm.getValorString(i, "Codigo");
			int idx = codigo.indexOf('-');
			if (mm.getValorString(i, "Conteudo") == null && RootDAO.factory.getAb01DAO().findByUniqueKey(codigo.substring(idx + 1), codigo.substring(0, idx)) == null) continue;
			atualizarParametro(codigo.substring(idx + 1), codigo.substring(0, idx), mm.getValorString(i, "Conteudo"));
		}
	}


	/** Marks the stock postings for update from the date (SCE parameter DATAATULCTOS, dd/MM/yyyy); an earlier date pending is kept. */
	public void atualizarParametroDataAtuLctosSCE(java.util.Date data) {
		java.util.Date pendente = RootDAO.factory.getAb01DAO().findOneDateByCcp("DATAATULCTOS", "SCE");
		if (data != null && pendente != null && !pendente.after(data)) return;
		atualizarParametro("DATAATULCTOS", "SCE", data == null ? null : new java.text.SimpleDateFormat("dd/MM/yyyy").format(data));
	}

	/** Blocks stock postings dated up to the date (SCE parameter DATABLOQLCT, dd/MM/yyyy). */
	public void atualizarParametroDataBloqLctSCE(java.util.Date data) {
		atualizarParametro("DATABLOQLCT", "SCE", data == null ? null : new java.text.SimpleDateFormat("dd/MM/yyyy").format(data));
	}


	/** Named document value field number -> its "change field" parameter (AB50 parameter AB50ALT + number), for the fields that have one. */
	public Map<Integer, sam.types.Decimal> comporAlterarCampoByNumero() {
		Map<Integer, sam.types.Decimal> mapa = new LinkedHashMap<>();
		for (int i : comporCposNomeVlrsByNumero().keySet()) {
			sam.types.Decimal v = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("AB50ALT" + (i < 10 ? "0" : "") + i, "AB50");
			if (v != null) mapa.put(i, v);
		}
		return mapa;
	}
}
