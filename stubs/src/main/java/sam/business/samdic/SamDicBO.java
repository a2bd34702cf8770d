// Stand-in for the core library's SamDicBO: applies a data dictionary update file (*.dds) and turns dictionary keys (Aa14) into indexes.
package sam.business.samdic;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Indice;
import sam.vo.cas.Aa141;
import sam.vo.cas.Aa14;
import sam.vo.cas.Aa23;
import sam.vo.cas.Aa24;
import sam.vo.cas.Aa241;

public class SamDicBO extends ProcessoMultitec {

	/** Database code of the statements of a version (Aa241, as SamDic05 writes them): 1 PostgreSQL, 2 Oracle, 3 SQL Server. */
	public static final int BANCO_POSTGRE = 1;

	/**
	 * The update file holds the dictionary versions (Aa24 with their statements Aa241) as XML
	 * (XStream: one Aa24 or a list of them), plain, gzip or in a zip. Each version newer than the
	 * database's (Aa23) runs its PostgreSQL statements in order, is recorded (Aa24) and becomes the
	 * database's version. A file with no newer version changes nothing and says so.
	 */
	public void atualizaSamDic(File arquivo) throws Exception {
		if (arquivo == null || !arquivo.isFile()) {
			throw new ValidacaoException("Arquivo de atualização do dicionário de dados não encontrado: " + (arquivo == null ? "" : arquivo.getPath()));
		}
		setMensagem("Lendo o arquivo " + arquivo.getName());
		List<Aa24> versoes = leVersoes(arquivo);
		if (versoes.isEmpty()) {
			throw new ValidacaoException("O arquivo " + arquivo.getName() + " não contém versões do dicionário de dados");
		}
		versoes.sort(Comparator.comparing(Aa24::getAa24numversao, Comparator.nullsFirst(Comparator.naturalOrder())));

		Aa23 aa23 = RootDAO.factory.getAa23DAO().findVersaoAtual();
		int atual = aa23 == null || aa23.getAa23versaoatual() == null ? 0 : aa23.getAa23versaoatual().intValue();
		ConsultaSQL sql = new ConsultaSQL();
		int aplicadas = 0;
		for (Aa24 aa24 : versoes) {
			if (aa24.getAa24numversao() == null || aa24.getAa24numversao().intValue() <= atual) {
				continue;
			}
			verificaCancelamento();
			setMensagem("Atualizando o dicionário de dados para a versão " + aa24.getAa24numversao());
			List<Aa241> comandos = new ArrayList<>();
			if (aa24.getAa241s() != null) {
				for (Aa241 aa241 : aa24.getAa241s()) {
					if (aa241 != null && aa241.getAa241banco() != null && aa241.getAa241banco().intValue() == BANCO_POSTGRE
							&& aa241.getAa241sql() != null && aa241.getAa241sql().trim().length() > 0) {
						comandos.add(aa241);
					}
				}
			}
			comandos.sort(Comparator.comparing(Aa241::getAa241ordem, Comparator.nullsLast(Comparator.naturalOrder())));
			for (Aa241 aa241 : comandos) {
				try {
					sql.executar(aa241.getAa241sql());
				} catch (RuntimeException e) {
					throw new ValidacaoException("Erro na versão " + aa24.getAa24numversao() + " do dicionário de dados ao executar:\n"
							+ aa241.getAa241sql() + "\n" + e.getMessage(), e);
				}
			}
			gravaVersao(aa24);
			if (aa23 == null) {
				aa23 = new Aa23();
			}
			aa23.setAa23versaoatual(aa24.getAa24numversao());
			RootDAO.factory.getAa23DAO().saveOrUpdate(aa23);
			atual = aa24.getAa24numversao().intValue();
			aplicadas++;
		}
		if (aplicadas == 0) {
			throw new ValidacaoException("O dicionário de dados já está na versão " + atual + ", igual ou mais nova que as do arquivo " + arquivo.getName());
		}
	}

	private void gravaVersao(Aa24 aa24) {
		Aa24 existente = RootDAO.factory.getAa24DAO().findByUniqueKey(aa24.getAa24numversao());
		Set<Aa241> comandos = aa24.getAa241s() == null ? new LinkedHashSet<>() : new LinkedHashSet<>(aa24.getAa241s());
		if (existente != null) {
			aa24.setAa24id(existente.getAa24id());
		} else {
			aa24.setAa24id(null);
		}
		for (Aa241 aa241 : comandos) {
			aa241.setAa241id(null);
		}
		RootDAO.factory.getAa24DAO().saveOrUpdate(aa24);
	}

	@SuppressWarnings("unchecked")
	private List<Aa24> leVersoes(File arquivo) throws Exception {
		XStream xstream = new XStream(new DomDriver("UTF-8"));
		xstream.allowTypesByWildcard(new String[] { "sam.**" });
		Object conteudo;
		try (InputStream in = abre(arquivo); Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			conteudo = xstream.fromXML(r);
		} catch (com.thoughtworks.xstream.XStreamException e) {
			throw new ValidacaoException("O arquivo " + arquivo.getName() + " não é um arquivo de atualização do dicionário de dados válido", e);
		}
		List<Aa24> versoes = new ArrayList<>();
		Collection<Object> itens;
		if (conteudo instanceof Collection) itens = (Collection<Object>) conteudo;
		else if (conteudo instanceof Object[]) itens = Arrays.asList((Object[]) conteudo);
		else itens = Arrays.asList(conteudo);
		for (Object o : itens) {
			if (o instanceof Aa24) versoes.add((Aa24) o);
		}
		return versoes;
	}

	private static InputStream abre(File arquivo) throws Exception {
		InputStream in = new BufferedInputStream(new FileInputStream(arquivo));
		in.mark(4);
		int b1 = in.read(), b2 = in.read();
		in.reset();
		if (b1 == 0x1f && b2 == 0x8b) {
			return new GZIPInputStream(in);
		}
		if (b1 == 'P' && b2 == 'K') {
			ZipInputStream zip = new ZipInputStream(in);
			if (zip.getNextEntry() == null) {
				zip.close();
				throw new ValidacaoException("O arquivo " + arquivo.getName() + " está vazio");
			}
			return zip;
		}
		return in;
	}

	/**
	 * The index described by a dictionary key: its name, table (Aa12), columns in order (Aa141)
	 * and kind (aa14tipo: 0 primary, 1 unique, 2 multiple, 3 foreign key; none: multiple).
	 */
	public Indice aa14ToIndice(Aa14 aa14) {
		if (aa14 == null) {
			return null;
		}
		Indice indice = new Indice();
		indice.setNome(aa14.getAa14nome() == null ? null : aa14.getAa14nome().trim());
		indice.setTipo(aa14.getAa14tipo() == null ? 2 : aa14.getAa14tipo().intValue());
		indice.setTabela(aa14.getAa12() == null ? null : aa14.getAa12().getAa12nome());
		Collection<Aa141> campos = aa14.getAa141s();
		String dono = ConsultaSQL.colunaDono(Aa14.class, Aa141.class);
		if ((campos == null || campos.isEmpty()) && aa14.getAa14id() != null && dono != null) {
			campos = new ConsultaSQL().listar(Aa141.class, "WHERE " + dono + " = :aa14 ORDER BY aa141id", "aa14", aa14.getAa14id());
		}
		List<String> nomes = new ArrayList<>();
		if (campos != null) {
			for (Aa141 aa141 : campos) {
				if (aa141.getAa13ByAa141campo() != null && aa141.getAa13ByAa141campo().getAa13nome() != null) {
					nomes.add(aa141.getAa13ByAa141campo().getAa13nome().trim());
				}
			}
		}
		indice.setColunas(nomes);
		return indice;
	}
}
