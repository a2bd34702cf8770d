// Stand-in for the core library's sam.vo.VariaveisDoSistemaVO: the session state of the client (logged user, active company, connection, main frame, per-user lists).
package sam.vo;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

import sam.kernel.ConfiguracaoInicial;
import sam.types.ConnectionBroken;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;

public class VariaveisDoSistemaVO {
	private static VariaveisDoSistemaVO instance;

	private Aa30 usuarioLogado;
	private Aa65 empresaAtiva;
	private ConnectionBroken conexaoSelecionada;
	private JFrame framePrincipal;
	private ConfiguracaoInicial arquivoInicializacaoSelecionado;
	/** Table name in upper case (e.g. "AA10") -> the SQL filter of the centralizing company for that table. */
	private Map<String, String> whereEmpresa = new HashMap<String, String>();
	/** Centralizing-company name in upper case (as the records' getNomeEmpCentralizadora give it) -> company. */
	private Map<String, Aa65> empresasCentralizadoras = new HashMap<String, Aa65>();
	/** Class names (upper case) of the screens with F11 settings of the logged user. */
	private Collection<String> telasComConfiguracaoF11 = new HashSet<String>();
	/** Names of the registration screens that have custom fields. */
	private Collection<String> cadastrosComCamposCustomizados = new HashSet<String>();
	/** Record class simple name in upper case -> ids the user may see; a missing or empty set means no restriction. */
	private Map<String, Set<Long>> permissoesDeAcesso = new HashMap<String, Set<Long>>();
	private final Map<Object, Object> formulas = Collections.synchronizedMap(new HashMap<Object, Object>());
	private String titleMenu = "";
	private String titleTarefas = "";
	private String caminhoRelatorios = System.getProperty("sam.relatorios", "relatorios");

	protected VariaveisDoSistemaVO() {
	}

	public static synchronized VariaveisDoSistemaVO getInstance() {
		if (instance == null) {
			instance = new VariaveisDoSistemaVO();
		}
		return instance;
	}

	/** The current date and time of the session. */
	public static Date getTime() {
		return new Date();
	}

	public Aa30 getUsuarioLogado() {
		return usuarioLogado;
	}

	public void setUsuarioLogado(Aa30 usuarioLogado) {
		this.usuarioLogado = usuarioLogado;
	}

	public Aa65 getEmpresaAtiva() {
		return empresaAtiva;
	}

	public void setEmpresaAtiva(Aa65 empresaAtiva) {
		this.empresaAtiva = empresaAtiva;
	}

	public ConnectionBroken getConexaoSelecionada() {
		return conexaoSelecionada;
	}

	public void setConexaoSelecionada(ConnectionBroken conexaoSelecionada) {
		this.conexaoSelecionada = conexaoSelecionada;
	}

	public JFrame getFramePrincipal() {
		return framePrincipal;
	}

	public void setFramePrincipal(JFrame framePrincipal) {
		this.framePrincipal = framePrincipal;
	}

	public ConfiguracaoInicial getArquivoInicializacaoSelecionado() {
		return arquivoInicializacaoSelecionado;
	}

	public void setArquivoInicializacaoSelecionado(ConfiguracaoInicial arquivoInicializacaoSelecionado) {
		this.arquivoInicializacaoSelecionado = arquivoInicializacaoSelecionado;
	}

	public Map<String, String> getWhereEmpresa() {
		return whereEmpresa;
	}

	public void setWhereEmpresa(Map<String, String> whereEmpresa) {
		this.whereEmpresa = whereEmpresa == null ? new HashMap<String, String>() : whereEmpresa;
	}

	/** The centralizing company that holds the records of the given name for the active company, or null. */
	public Aa65 getEmpresaCentralizadora(String nome) {
		if (nome == null) return null;
		Aa65 e = empresasCentralizadoras.get(nome);
		return e != null ? e : empresasCentralizadoras.get(nome.toUpperCase(Locale.ROOT));
	}

	public Map<String, Aa65> getEmpresasCentralizadoras() {
		return empresasCentralizadoras;
	}

	public void setEmpresasCentralizadoras(Map<String, Aa65> empresasCentralizadoras) {
		this.empresasCentralizadoras = new HashMap<String, Aa65>();
		if (empresasCentralizadoras != null) {
			for (Map.Entry<String, Aa65> e : empresasCentralizadoras.entrySet()) {
				setEmpresaCentralizadora(e.getKey(), e.getValue());
			}
		}
	}

	public void setEmpresaCentralizadora(String nome, Aa65 empresa) {
		empresasCentralizadoras.put(nome.toUpperCase(Locale.ROOT), empresa);
	}

	public Collection<String> getTelasComConfiguracaoF11() {
		return telasComConfiguracaoF11;
	}

	public void setTelasComConfiguracaoF11(Collection<String> telasComConfiguracaoF11) {
		this.telasComConfiguracaoF11 = telasComConfiguracaoF11 == null ? new HashSet<String>() : telasComConfiguracaoF11;
	}

	public Collection<String> getCadastrosComCamposCustomizados() {
		return cadastrosComCamposCustomizados;
	}

	public void setCadastrosComCamposCustomizados(Collection<String> cadastrosComCamposCustomizados) {
		this.cadastrosComCamposCustomizados = cadastrosComCamposCustomizados == null ? new HashSet<String>() : cadastrosComCamposCustomizados;
	}

	public Map<String, Set<Long>> getPermissoesDeAcesso() {
		return permissoesDeAcesso;
	}

	public void setPermissoesDeAcesso(Map<String, Set<Long>> permissoesDeAcesso) {
		this.permissoesDeAcesso = permissoesDeAcesso == null ? new HashMap<String, Set<Long>>() : permissoesDeAcesso;
	}

	/** Compiled formulas (Groovy objects) cached by their key. */
	public Map<Object, Object> getFormulas() {
		return formulas;
	}

	public String getTitleMenu() {
		return titleMenu;
	}

	public void setTitleMenu(String titleMenu) {
		this.titleMenu = titleMenu;
	}

	public String getTitleTarefas() {
		return titleTarefas;
	}

	public void setTitleTarefas(String titleTarefas) {
		this.titleTarefas = titleTarefas;
	}

	public String getCaminhoRelatorios() {
		return caminhoRelatorios;
	}

	public void setCaminhoRelatorios(String caminhoRelatorios) {
		this.caminhoRelatorios = caminhoRelatorios;
	}
}
