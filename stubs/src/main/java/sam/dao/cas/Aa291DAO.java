// Stand-in for the core library's DAO of Aa291 (custom fields of a registration task, kept in the table <entity>aux).
package sam.dao.cas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import sam.dao.kernel.EsquemaBD;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.ComandoCustomizadoVO;
import sam.vo.cas.Aa291;

public class Aa291DAO extends RootDAO<Aa291> {

	/** The custom fields of a task, in screen order (their options, Aa2911, come with them). */
	public List<Aa291> findAllByTarefa(String tarefa) {
		return lista("WHERE aa29 IN (SELECT aa29id FROM Aa29 WHERE upper(aa29tarefa) = upper(:tarefa)) "
				+ "ORDER BY aa291ordem, aa291id", "tarefa", tarefa);
	}

	/** Names (upper case) of the columns the entity's table already has, so a custom field cannot take one of them. */
	public Set<String> getCamposCustomizadosByEntidade(String entidade) {
		Set<String> nomes = new TreeSet<>();
		for (String c : colunasDaTabela(entidade)) nomes.add(c.toUpperCase());
		return nomes;
	}

	/**
	 * The commands that bring the entity's custom-field table (<entity>aux: key <entity>auxid, record id <entity>auxfk)
	 * in line with the fields given: create the table when missing, add the new columns, drop the columns
	 * of fields that are gone. Each command's description is the SQL it runs.
	 */
	public List<ComandoCustomizadoVO> verificaComandosAExecutar(String entidade, List<Aa291> campos) {
		List<ComandoCustomizadoVO> comandos = new ArrayList<>();
		String ent = entidade.toLowerCase();
		String aux = ent + "aux";
		String chave = aux + "id";
		String fk = aux + "fk";
		List<String> existentes = colunasDaTabela(aux);
		Map<String, Aa291> desejados = new HashMap<>();
		for (Aa291 campo : campos) {
			if (campo != null && campo.getAa291nome() != null) desejados.put(campo.getAa291nome().toLowerCase(), campo);
		}
		if (existentes.isEmpty()) {
			if (desejados.isEmpty()) return comandos;
			comandos.add(new ComandoCustomizadoVO("CREATE SEQUENCE IF NOT EXISTS " + EsquemaBD.sequencia(aux)));
			comandos.add(new ComandoCustomizadoVO("CREATE TABLE " + aux + " (" + chave + " bigint PRIMARY KEY DEFAULT nextval('" + EsquemaBD.sequencia(aux) + "'), "
					+ fk + " bigint)"));
		}
		for (Aa291 campo : campos) {
			if (campo == null || campo.getAa291nome() == null) continue;
			String nome = campo.getAa291nome().toLowerCase();
			if (!existentes.contains(nome)) {
				comandos.add(new ComandoCustomizadoVO("ALTER TABLE " + aux + " ADD COLUMN " + nome + " " + tipoSql(campo)));
			}
		}
		for (String coluna : existentes) {
			if (!coluna.equals(chave) && !coluna.equals(fk) && !desejados.containsKey(coluna)) {
				comandos.add(new ComandoCustomizadoVO("ALTER TABLE " + aux + " DROP COLUMN " + coluna));
			}
		}
		return comandos;
	}

	private static String tipoSql(Aa291 campo) {
		String tipo = campo.getAa291tipo() == null ? "$" : campo.getAa291tipo();
		int tamanho = campo.getAa291tamanho() == null ? 0 : campo.getAa291tamanho().intValue();
		switch (tipo) {
			case "#": return "numeric(" + Math.max(tamanho, 18) + ",6)";
			case "%": return tamanho >= 10 ? "bigint" : "integer";
			case "D": return "timestamp";
			case "H": return "time";
			default: return "varchar(" + (tamanho > 0 ? tamanho : 255) + ")";
		}
	}

	private List<String> colunasDaTabela(String tabela) {
		ListResultSet rs = consulta("SELECT column_name FROM information_schema.columns WHERE table_schema = current_schema() "
				+ "AND table_name = :tabela ORDER BY ordinal_position", "tabela", tabela.toLowerCase());
		List<String> colunas = new ArrayList<>();
		for (String c : UtilDAO.colunaString(rs, "column_name")) colunas.add(c.toLowerCase());
		return colunas;
	}

	/** The fields of every specification: aa291id, aa291label, aa291nome, aa29tarefa, by specification and field order. */
	public sam.types.ListResultSet findAllEspecificacaoCampoNome() {
		return consulta("SELECT aa291id, aa291label, aa291nome, aa29tarefa FROM Aa291 INNER JOIN Aa29 ON aa29id = Aa291.aa29 ORDER BY aa29tarefa, aa291ordem, aa291id");
	}
}
