/*
 * Loads and saves custom listing definitions as text with three delimited sections: a name, a
 * screen script and the source code. The screen script is parsed line by line into commands, and
 * each command becomes a Swing component. Components are placed in rows and aligned into columns,
 * and each is registered by name in a caller-supplied map. Later, getValoresDosParametros reads
 * that map back as strings. Those strings become String fields of a Groovy class built around the
 * user's code; the class is compiled, its criarListagem method is run, and its data feeds either a
 * MultiMap or a JasperReports fill.
 */
package sam.cliente.swing.tarefas.cas;

import groovy.lang.GroovyClassLoader;
import groovy.lang.GroovyObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import org.codehaus.groovy.control.CompilationFailedException;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ControleThread;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.relatorio.dataset.MultiMapDataSet;
import sam.kernel.relatorio.dataset.MultitecDataSource;
import sam.kernel.relatorio.dataset.SQLDataSet;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.types.sistema.Sistema;
import sam.types.sistema.SistemasSAM;
import sam.util.StringToken;
import sam.util.StringUtils;
import sam.vo.ListItem;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa13;
import sam.vo.cas.Aa65;

public class CAS0301LBO extends ProcessoMultitec {

	/**
	 * Type codes passed to obterParametro, which uses them to choose how a raw parameter text is
	 * converted.
	 */
	private static final int TIPO_STRING = 0;
	
	private static final int TIPO_INT = 1;

	private static final int TIPO_DOUBLE = 2;
	
	private static final int TIPO_BOOLEAN = 3;
	
	//texto usado para identificar inicio ou fim do nome de uma listagem personalizada
	private static final String DELIMIT_NOME = "[NOME]";
	
	//texto usado para identificar inicio ou fim da declaracao da tela de uma listagem personalizada
	private static final String DELIMIT_TELA = "[TELA]";
	
	//texto usado para identificar inicio ou fim das declarao de fontes de uma listagem personalizada
	private static final String DELIMIT_FONT = "[FONT]";
	
	/**
	 * DAO used by obterListaDeValores to load the items of LISTA and COMBO commands whose value
	 * list is a SELECT.
	 */
	private Aa01DAO aa01dao = RootDAO.factory.getAa01DAO();
	
	//atributo usado para armazenar o codigo groovy compilado que fornece os valores dos parametros #{} da tela
	private GroovyObject groovyCamposDinamicos;
	
	//armazena a lista de declarações internas identificadas na declaração do script
	private Map<String, String> declaracoesInternas;
	
	/**
	 * Whitelist of screen commands, checked in castScriptToComandos. ComandoScriptTela compares by
	 * command name only, so entries built with just a name match parsed commands whatever their
	 * parameters.
	 */
	private static Set<ComandoScriptTela> comandosPermitidos = new HashSet<ComandoScriptTela>();
	
	static {
		comandosPermitidos.add(new ComandoScriptTela("LABEL"));
		comandosPermitidos.add(new ComandoScriptTela("TEXT"));
		comandosPermitidos.add(new ComandoScriptTela("TEXTDATA"));
		comandosPermitidos.add(new ComandoScriptTela("TEXTHORA"));
		comandosPermitidos.add(new ComandoScriptTela("TEXTINTEIRO"));
		comandosPermitidos.add(new ComandoScriptTela("TEXTDECIMAL"));
		comandosPermitidos.add(new ComandoScriptTela("CHECK"));
		comandosPermitidos.add(new ComandoScriptTela("PAINEL"));
		comandosPermitidos.add(new ComandoScriptTela("ESPACO"));
		comandosPermitidos.add(new ComandoScriptTela("LISTA"));
		comandosPermitidos.add(new ComandoScriptTela("COMBO"));
		comandosPermitidos.add(new ComandoScriptTela("NAVEGACAO"));
		comandosPermitidos.add(new ComandoScriptTela("INICIALFINAL"));
	}
	
	/**
	 * recebe um scripr de geracao da tela e converte em componentes para serem adicionados na tela
	 * @param script
	 * @return
	 */
	public List<Component> castScriptToComponents(String script, Map<String, Object> componentes, String formulaCampos) throws Exception {
		// The ${ sections must be indexed before parsing, because criaComando looks up PAINEL
		// bodies in declaracoesInternas while castScriptToComandos runs. The test requires ${
		// after position 0, so the screen part cannot be empty.
		if (script.indexOf("${") > 0) {
			criaDeclaracoesInternas(script);
		}
		// Parsing happens before the formula is compiled, so a syntax error in the screen script
		// is reported without compiling any Groovy code.
		List<List<ComandoScriptTela>> comandos = castScriptToComandos(script);
		
		//cria o objeto groovy apenas para pode preencher as os valores dos parametros do tipo #{} do dialog de impressao
		if (formulaCampos != null) {
			groovyCamposDinamicos = compilarFormula(formulaCampos, null);
		}
		// The compiled object lives in a field only while components are built, because
		// obterParametro reads it from there; the finally clears it so a later call without a
		// formula cannot resolve #{} values from a previous screen.
		try {
			return posicionarComponentesNaTela(castComandosEmComponents(comandos, componentes));
		} finally {
			groovyCamposDinamicos = null;
		}
	}
	
	/**
	 * recupera o script da listagem armazenada no arquivo
	 * 
	 * @param arquivo
	 * @return Retorna uma lista de strings montada com index da seguinte forma:<BR>
	 * 		a posicao 0 sera o nome da listagem<BR>
	 * 		a posicao 1 o script da tela<BR>
	 * 		a posicao 2 o script dos objetos fontes a serem importados para o codigo java criado
	 * @throws Exception
	 */
	public List<String> obterScriptAPartirDoArquivo(File arquivo) throws Exception {
		// The whole file is read into one buffer, with a newline after every line, before any
		// delimiter is searched.
		BufferedReader entrada = null;
		try {
			entrada = new BufferedReader(new FileReader(arquivo));
			
			String linha = entrada.readLine();
			StringBuilder texto = new StringBuilder();
			while (linha != null) {
				texto.append(linha).append("\n");
				linha = entrada.readLine();
			}
			
			// Each section lies between the first and the last occurrence of its own delimiter.
			// For example, [NOME]Vendas[NOME][TELA]...[TELA] gives the name Vendas. Missing screen
			// or source sections come back as empty strings.
			int posicaoNomeIni = texto.indexOf(DELIMIT_NOME);
			int posicaoNomeFim = texto.lastIndexOf(DELIMIT_NOME);
			
			int posicaoTelaIni = texto.indexOf(DELIMIT_TELA);
			int posicaoTelaFim = texto.lastIndexOf(DELIMIT_TELA);
			
			int posicaoFontIni = texto.indexOf(DELIMIT_FONT);
			int posicaoFontFim = texto.lastIndexOf(DELIMIT_FONT);
			
			String nome = texto.substring(posicaoNomeIni + DELIMIT_NOME.length(), posicaoNomeFim);
			String script = (posicaoTelaIni == -1) ? "" : texto.substring(posicaoTelaIni + DELIMIT_TELA.length(), posicaoTelaFim);
			String fontes = (posicaoFontIni == -1) ? "" : texto.substring(posicaoFontIni + DELIMIT_FONT.length(), posicaoFontFim);
			
			List<String> listaRetorno = new ArrayList<String>(3);
			listaRetorno.add(nome);
			listaRetorno.add(script);
			listaRetorno.add(fontes);
			return listaRetorno;
		} finally {
			try {
				entrada.close();
			} catch (Exception e) {
				//nao realiza nenhuma acao
			}
		}
	}
	
	/**
	 * Builds the text that obterScriptAPartirDoArquivo parses back, with each part wrapped in a
	 * pair of its delimiters. For example, name X, script S and source F give
	 * [NOME]X[NOME][TELA]S[TELA][FONT]F[FONT]. An empty or null name is rejected.
	 */
	public String gerarDadosParaGravacao(String nome, String script, String fontes) {
		if(nome == null || nome.length() == 0) {
			throw new ValidacaoException("Nome da listagem personalisada não informado");
		}
		StringBuilder texto = new StringBuilder();
		if (nome != null) {
			texto.append(DELIMIT_NOME).append(nome).append(DELIMIT_NOME);
		}
		texto.append(DELIMIT_TELA).append(script).append(DELIMIT_TELA);
		texto.append(DELIMIT_FONT).append(fontes).append(DELIMIT_FONT);
		return texto.toString();
	}
	
	/**
	 * recupera os dados referented a um SQL definido no script
	 * ou monatdos no script
	 * 
	 * @param script
	 * @param valoresParametros
	 * @return
	 */
	public MultiMap getDadosDoScript(String script, Map<String, Object> valoresParametros) {
		// Every failure is shown to the user through TelaErro, and null is returned instead of
		// throwing. Callers must therefore treat null as a finished error.
		GroovyObject objetoGroovy = null;
		//faz a compilacao do codigo
		try {
			// The current screen values are converted to strings here and become String fields of
			// the compiled class, so the user code can read them by component name.
			objetoGroovy = compilarFormula(script, getValoresDosParametros(valoresParametros));
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compilar código fonte para geração dos dados");
			return null;
		}
		//executa o metodo que executa a consulta e recupera os dados
		try {
			// criarListagem is the entry point the user code must define. It fills the data, the
			// SQL or the report parameters through the helper methods appended by compilarFormula.
			objetoGroovy.invokeMethod("criarListagem", null);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao executar o código fonte para geração dos dados");
			return null;
		}
		//retorna os dados processados pelos relatorios
		try {
			// In-memory data built with criarTabela and adicionarValor takes priority. The SQL set
			// with definirSQL is run only when no data table was created.
			MultiMap dados = (MultiMap) objetoGroovy.invokeMethod("getDados", null);
			if (dados != null) {
				return dados;
			}
			String sql = (String) objetoGroovy.invokeMethod("getSQL", null);
			if (sql == null) {
				Mensagem.exibirMensagem("Este código não adicionou nenhum valor aos dados nem definiu qualquer consulta SQL");
				return null;
			}
			return new MultiMap(new Aa01DAO().executaCosultaGeradorRelatorio(sql));
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao executar o código fonte para geração dos dados");
			return null;
		}
	}
	
	/**
	 * monta a lista dos valores dos parametros da janela principal
	 * e formata os parametros de time e data no formato usado no relatorio SQL
	 * 
	 * @param componentesTela
	 * @return
	 * @throws Exception
	 */
	public Map<String, String> getValoresDosParametros(Map<String, Object> componentesTela) throws Exception {
		// Converts each registered component to the text used in SQL and in the generated Groovy
		// fields. A component of an unknown type stops the whole conversion with an exception. A
		// null map gives an empty map.
		Map<String, String> valoresParametros = new HashMap<String, String>();
		if (componentesTela == null) {
			return valoresParametros;
		}
		// The formats are created per call, so the shared SimpleDateFormat instances are never
		// used from more than one thread.
		SimpleDateFormat formatoData = new SimpleDateFormat("dd/MM/yyyy");
		SimpleDateFormat formatoHora = new SimpleDateFormat("HH:mm");
		for(String nomeCampo : componentesTela.keySet()) {
			Object objeto = componentesTela.get(nomeCampo);
			// Labels are registered only to keep names unique; they carry no parameter value.
			if (objeto instanceof Label) {
				continue;
			}
			if (objeto instanceof TextFieldMultitec) {
				Object valor = ((TextFieldMultitec) objeto).getValor();
				if (valor != null) {
					// Time is tested before Date because java.sql.Time is a subclass of Date.
					// Otherwise a time value would be formatted as dd/MM/yyyy instead of HH:mm.
					if (valor instanceof Time) {
						valor = formatoHora.format((Date)valor);
					} else if (valor instanceof Date) {
						valor = formatoData.format((Date)valor);
					}
				}
				valoresParametros.put(nomeCampo, valor == null ? "" : valor.toString());
				continue;
			}
			if (objeto instanceof ListComponent) {
				ListComponent lista = (ListComponent)objeto;
				StringBuilder valores = new StringBuilder();
				// Selected ids are joined with commas, ready for an SQL IN list. For example, ids
				// 3 and 5 give "3,5", and no selection gives "".
				for (Object id : lista.getSelectedIds()) {
					valores.append(id).append(",");
				}
				valoresParametros.put(nomeCampo, valores.length() > 0 ? valores.substring(0, valores.length() - 1) : "");
				continue;
			}
			if (objeto instanceof ComboBox) {
				// The combo value is the id of the selected ListItem, not its displayed text.
				valoresParametros.put(nomeCampo, ((ListItem)((ComboBox)objeto).getSelectedItem()).getItemId().toString());
				continue;
			}
			if (objeto instanceof CheckBox) {
				valoresParametros.put(nomeCampo, ((CheckBox)objeto).isSelected() ? "1" : "0");
				continue;
			}
			if (objeto instanceof ControleDeNavegacao) {
				EntidadeMultitec entidade = ((ControleDeNavegacao)objeto).getObjeto();
				// A navigation control with no selected entity puts null in the map;
				// criarVariaveis then declares that field as null.
				valoresParametros.put(nomeCampo, (entidade == null) ? null : entidade.getValorId().toString());
				continue;
			}
			if (objeto instanceof ButtonList) {
				// The button list supplies a WHERE clause with named :parameters. Each placeholder
				// is replaced inline with its formatted value, and the resulting text is stored as
				// this field's value.
				ParametrosWhere parametros = ((ButtonList)objeto).getWhereInicialFinal();
				String where = parametros.getWhere();
				for (String nomeParametro : (Set<String>) parametros.getParametros().keySet()) {
					Object valorParametro = parametros.getParametros().get(nomeParametro);
					String valorFormatado = "";
					if (valorParametro != null) {
						if (valorParametro instanceof Collection) {
							// A collection is written without its brackets. For example, [1, 2]
							// becomes "1, 2", for use inside an IN list.
							valorFormatado = valorParametro.toString().replace("[", "").replace("]", "");
						} else {
							//aspas simples do valor sao duplicadas para nao quebrar o literal SQL
							valorFormatado = (valorParametro instanceof String) ? "'" + valorParametro.toString().replace("'", "''") + "'" : valorParametro.toString();
						}
					}
					where = where.replace(":" + nomeParametro, valorFormatado);
				}
				valoresParametros.put(nomeCampo, where);
				continue;
			}			
			throw new RuntimeException("Erro ao obter valor do componente de nome " + nomeCampo + ". Tipo de componente não encontrado");
		}
		return valoresParametros;
	}
	
	/**
	 * realiza a configuracao dos textos e componentes do layout da tela da impressao
	 * @param panel
	 * @param script
	 * @param formulaCampos
	 * @param componentes
	 * @throws Exception 
	 */
	public void configuraTela(Panel panel, String script, String formulaCampos, Map<String, Object> componentes) throws Exception {
		// An empty formula is treated like no formula, so castScriptToComponents skips compiling
		// it. With no script, the panel is simply cleared.
		if (formulaCampos.length() == 0) {
			formulaCampos = null;
		}
		if (script == null || script.length() == 0) {
			panel.removeAll();
			return;
		}
		// Components are built before the panel is cleared, so a script error leaves the old
		// screen in place.
		List<Component> lista = castScriptToComponents(script, componentes, formulaCampos);
		panel.removeAll();
		for (Component componente : lista) {
			panel.add(componente);
		}
		if (lista.isEmpty()) {
			return;
		}
		// The first component is added again with the CENTER constraint. Because it is already a
		// child of this panel, Swing removes it and adds it back with that constraint.
		panel.add(lista.get(0), BorderLayout.CENTER);
		// The preferred height is the bottom edge of the last component in the flattened list,
		// which is the last one of the last row. The width is left as the layout reports it.
		int y = lista.get(lista.size() - 1).getY() + lista.get(lista.size() - 1).getPreferredSize().height;
		panel.setPreferredSize(new Dimension(panel.getPreferredSize().width, y));
	}
	
	/**
	 * rotina resposavel por gerar a listagem
	 * 
	 * @param nomeRelatorio
	 * @param script
	 * @param componentesTela
	 * @throws Exception
	 */
	public JasperPrint criarListagem(String nomeRelatorio, String script, Map<String, Object> componentesTela) throws Exception {
		// nomeRelatorio points to the .lst definition. The compiled report is expected beside it
		// with the same name ending in .jasper.
		File arquivo = new File(nomeRelatorio);
		if (!arquivo.exists()) {
			throw new ValidacaoException("O arquivo da listagem " + nomeRelatorio + " não foi localizado");
		}
		
		JasperReport relatorio = (JasperReport) JRLoader.loadObject(nomeRelatorio.replace(".lst", ".jasper"));
		
		//faz a compilacao do codigo
		GroovyObject objetoGroovy = null;
		try {
			// Unlike getDadosDoScript, failures here are rethrown with their cause, so the caller
			// decides how to report them.
			objetoGroovy = compilarFormula(script, getValoresDosParametros(componentesTela));
		} catch (Exception e) {
			throw new RuntimeException("Erro ao compilar código fonte para geração da listagem", e);
		}
		//executa o metodo que executa a consulta e recupera os dados
		try {
			objetoGroovy.invokeMethod("criarListagem", null);
		} catch (Exception e) {
			throw new RuntimeException("Erro ao executar o código fonte para geração da listagem", e);
		}
		//retorna os dados processados pelos relatorios
		Map parametros = (Map) objetoGroovy.invokeMethod("getParametros", null);
		// SUBREPORT_DIR receives the canonical folder of the listing file, so subreport paths in
		// the report can be resolved relative to it.
		parametros.put("SUBREPORT_DIR", arquivo.getParentFile().getCanonicalPath());
		
		// The generated getDataSource wraps the data, or the SQL and subreports, through
		// helperCriaDataSourceGroovy; null means nothing was defined.
		MultitecDataSource dataSource = (MultitecDataSource)objetoGroovy.invokeMethod("getDataSource", null);
		if (dataSource == null) {
			throw new ValidacaoException("Listagem não possui páginas");
		}
		JasperPrint saidaRelatorio = ReportUtils.fillReport(relatorio, parametros, dataSource);
		// A report that fills with zero pages is turned into a validation message instead of an
		// empty print.
		if (saidaRelatorio.getPages().size() == 0) {
			throw new ValidacaoException("Listagem não possui páginas");	
		}
		return saidaRelatorio;
	}

	/**
	 * Turns the screen script into rows of commands: each text line is one row and each
	 * ;-separated item in it is one command. For example, LABEL(l1,Nome);TEXT(nome,30) gives one
	 * row of two commands. Parsing stops at the first line starting with ${, where the internal
	 * declarations begin.
	 */
	private List<List<ComandoScriptTela>> castScriptToComandos(String script) {
		List<List<ComandoScriptTela>> retorno = new ArrayList<List<ComandoScriptTela>>();
		StringToken linhas = new StringToken(script, "\n");
		// The line counter used in error messages advances only on non-blank lines, so it counts
		// screen rows and not raw file lines.
		int numeroLinha = 1;
		for (String linha : (List<String>) linhas.getTexts()) {
			//caso exista uma string codigo indica que acabou as declaracoes da tela e comecaram as declaracoes do codigo
			if (linha.startsWith("${")) { 
				break;
			}
			//se encontrar uma linha em branco apenas desconsidera a mesma
			if (linha.trim().length() == 0) {
				continue;
			}
			List<ComandoScriptTela> comandosDaLinha = new ArrayList<ComandoScriptTela>();
			for (String comando : (List<String>) new StringToken(linha, ";").getTexts()) {
				//caso encontrar um comando em branco apenas o desconsidera
				if (comando.trim().length() == 0) {
					continue;
				}
				ComandoScriptTela comandoScript = criaComando(comando);
				// Unknown names and commands without a ( ) parameter list (criaComando returns
				// null for those) are reported with the same message.
				if (comandoScript == null || !comandosPermitidos.contains(comandoScript)) {
					throw new ValidacaoException("Erro na linha " + numeroLinha + ", comando " + comando + " não encontrado");
				}
				comandosDaLinha.add(comandoScript);
			}
			retorno.add(comandosDaLinha);
			numeroLinha++;
		}
		return retorno;
	}

	/**
	 * Splits the part of the script after the screen into named sections. Each line of the form
	 * ${name} opens a section, and the following non-blank lines are its body up to the next
	 * header. Names are stored in upper case, so PAINEL lookups ignore case. A repeated name keeps
	 * only its last body.
	 */
	private void criaDeclaracoesInternas(String script) {
		StringToken quebraLinhas = new StringToken(script, "\n");
		List<String> linhas =  quebraLinhas.getTexts();
		
		this.declaracoesInternas = new HashMap<String, String>();
		
		String nomeAtual = null;
		StringBuilder corpo = new StringBuilder();
		//localiza a primeira declaracao interna
		int i;
		// Every line before the first ${...} header belongs to the screen and is skipped here.
		for(i = 0; i < linhas.size(); i++) {
			String linha = linhas.get(i);
			if (!(linha.startsWith("${") && linha.endsWith("}"))){
				continue;
			}
			break;
		}
			
		for(; i< linhas.size(); i++) {
			String linha = linhas.get(i);
			if (linha.trim().length() == 0) {
				continue;
			}
			if(linha.startsWith("${") && linha.endsWith("}")) {
				if (nomeAtual != null) {
					this.declaracoesInternas.put(nomeAtual.toUpperCase(), corpo.toString());
				}
				nomeAtual = linha.replace("${", "").replace("}", "").trim();
				
				corpo = new StringBuilder();
				continue;
			}
			corpo.append(linha).append("\n");
		}
		if (nomeAtual != null) {
			this.declaracoesInternas.put(nomeAtual.toUpperCase(), corpo.toString());			
		}
	}

	/**
	 * Parses text such as TEXT(nome,30) into an upper-case command name and a list of
	 * comma-separated parameters. Text before the first "(" is the name, and text up to the first
	 * ")" holds the parameters. Missing brackets or an empty parameter list return null. Other
	 * unexpected errors return null too, while ValidacaoException is passed on.
	 */
	private ComandoScriptTela criaComando(String comando) {
		try {
			comando = comando.trim();
			int inicioParametros = comando.indexOf("(");
			// The first ")" ends the parameters, so a parameter value cannot itself contain ")".
			int fimParametros = comando.indexOf(")");
			if (inicioParametros == -1 || fimParametros == -1) {
				return null;
			}
			String parametros = comando.substring(inicioParametros + 1, fimParametros).trim();
			if (parametros.length() == 0) {
				return null;
			}
			
			ComandoScriptTela achaComando = new ComandoScriptTela();
			achaComando.setComando(comando.substring(0, inicioParametros).trim().toUpperCase());
			achaComando.setParametros((new StringToken(parametros, ",")).getTexts());
			
			//para o tipo painel tenta criar os objetos internos do painel
			if (achaComando.getComando().equals("PAINEL")) {
				// For PAINEL the second parameter names an internal declaration, such as ${dados}.
				// Its body is parsed recursively into the panel's own command rows.
				String nomeDeclaracao = obterParametro(achaComando, 1, false, TIPO_STRING).toString();
				if (!nomeDeclaracao.startsWith("${") || !nomeDeclaracao.endsWith("}")) {
					throw new ValidacaoException("Nome da declaração interna do painel informada de maneira incorreta");
				}
				nomeDeclaracao = nomeDeclaracao.replace("${", "").replace("}", "").trim();
				String scriptDeclaracao = this.declaracoesInternas.get(nomeDeclaracao.toUpperCase());
				if (scriptDeclaracao == null) {
					throw new ValidacaoException("Nome da declaração interna do painel não encontrado: " + nomeDeclaracao);					
				}
				List<List<ComandoScriptTela>> listaComandos = castScriptToComandos(scriptDeclaracao);
				achaComando.setComandosInternos(listaComandos);
			}
			return achaComando;
		} catch(ValidacaoException e) {
			throw e;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Converts the command rows into component rows with the same shape, so
	 * posicionarComponentesNaTela can treat row and column indexes as grid positions.
	 */
	private List<List<Component>> castComandosEmComponents(List<List<ComandoScriptTela>> comandos, Map<String, Object> componentes) throws Exception {
		List<List<Component>> linhas = new ArrayList<List<Component>>();
		int numeroLinha = 1;
		for (List<ComandoScriptTela> comandosLinha : comandos) {
			List<Component> componentesLinha = new ArrayList<Component>();
			for (ComandoScriptTela comando : comandosLinha) {
				componentesLinha.add(convertComandoInComponent(comando, numeroLinha, componentes));
			}
			linhas.add(componentesLinha);
			numeroLinha++;
		}
		return linhas;
	}

	/**
	 * Builds one component per command. Parameter positions are fixed per command, and optional
	 * trailing parameters fall back to defaults. Any failure, including a duplicate name, is
	 * wrapped with the command name and row number.
	 */
	private Component convertComandoInComponent(ComandoScriptTela comando, int numeroLinha, Map<String, Object> componentes) throws Exception {
		try {
			if (comando.getComando().equals("LABEL")) {
				Label label = new Label();
				label.setName(obterParametro(comando, 0, false, TIPO_STRING).toString());
				label.setText(obterParametro(comando, 1, false, TIPO_STRING).toString());
				// Every single-line input is 21 pixels high, so the components of a row line up.
				label.setPreferredSize(new Dimension(label.getPreferredSize().width, 21));
				bindingComponente(label, label.getName(), componentes);
				return label;
			}
			
			if (comando.getComando().equals("TEXT")) {
				TextFieldString textField = new TextFieldString();
				textField.setName(obterParametro(comando, 0, false, TIPO_STRING).toString());
				textField.setMaxLength((Integer)obterParametro(comando, 1, false, TIPO_INT));
				String conteudo = (String)obterParametro(comando, 2, true, TIPO_STRING);
				if (conteudo != null) {
					textField.setText(conteudo);
				}
				// The width follows the maximum length at 7 pixels per character plus 7. For
				// example, a maximum of 10 gives 77 pixels.
				textField.setPreferredSize(new Dimension(7 + textField.getMaxLength() * 7, 21));
				bindingComponente(textField, textField.getName(), componentes);
				return textField;
			}

			if (comando.getComando().equals("TEXTDATA")) {
				TextFieldData textField = new TextFieldData();
				textField.setName(obterParametro(comando, 0, false, TIPO_STRING).toString());
				Boolean selecionarData = (Boolean)obterParametro(comando, 1, true, TIPO_BOOLEAN);
				// When the second parameter is missing or NULO, exibeDefault stays true.
				textField.setExibeDefault(selecionarData == null ? true : selecionarData);
				String conteudo = (String)obterParametro(comando, 2, true, TIPO_STRING);
				if (conteudo != null) {
					textField.setText(conteudo);
				}
				textField.setPreferredSize(new Dimension(110, 21));				
				bindingComponente(textField, textField.getName(), componentes);
				return textField;
			}

			if (comando.getComando().equals("TEXTHORA")) {
				TextFieldHora textField = new TextFieldHora();
				textField.setName(obterParametro(comando, 0, false, TIPO_STRING).toString());
				Boolean selecionarHora = (Boolean)obterParametro(comando, 1, true, TIPO_BOOLEAN);
				textField.setExibeDefault(selecionarHora == null ? true : selecionarHora);
				String conteudo = (String)obterParametro(comando, 2, true, TIPO_STRING);
				if (conteudo != null) {
					textField.setText(conteudo);
				}
				textField.setPreferredSize(new Dimension(48, 21));
				bindingComponente(textField, textField.getName(), componentes);
				return textField;
			}

			if (comando.getComando().equals("TEXTINTEIRO")) {
				TextFieldInteger textField = new TextFieldInteger();
				textField.setName(obterParametro(comando, 0, false, TIPO_STRING).toString());
				Boolean contemZero = (Boolean)obterParametro(comando, 1, true, TIPO_BOOLEAN);
				textField.setExibeDefault(contemZero == null ? true : contemZero);
				Integer tamanhoMax = (Integer)obterParametro(comando, 2, true, TIPO_INT);
				// Without a third parameter the maximum value is 999999999. Its nine digits give a
				// width of 7 + 9 * 7 = 70 pixels further down.
				textField.setMaxValue(tamanhoMax == null ? 999999999L : tamanhoMax.intValue());
				String conteudo = (String)obterParametro(comando, 3, true, TIPO_STRING);
				if (conteudo != null) {
					textField.setText(conteudo);
				}
				textField.setPreferredSize(new Dimension(7 + String.valueOf(textField.getMaxValue()).length() * 7, 21));
				bindingComponente(textField, textField.getName(), componentes);
				return textField;
			}

			if (comando.getComando().equals("TEXTDECIMAL")) {
				TextFieldDecimal textField = new TextFieldDecimal();
				textField.setName(obterParametro(comando, 0, false, TIPO_STRING).toString());
				Boolean contemZero = (Boolean)obterParametro(comando, 1, true, TIPO_BOOLEAN);
				textField.setExibeDefault(contemZero == null ? true : contemZero);
				Integer maxCasasDecimais = (Integer)obterParametro(comando, 2, true, TIPO_INT);
				// Defaults are 2 decimal places and a maximum of 9.9999999999E08.
				textField.setMaxCasasDecimais(maxCasasDecimais == null ? 2 : maxCasasDecimais);
				Double tamanhoMax = (Double)obterParametro(comando, 3, true, TIPO_DOUBLE);
				textField.setMaxValue(tamanhoMax == null ? 9.9999999999E08 : tamanhoMax);
				String conteudo = (String)obterParametro(comando, 4, true, TIPO_STRING);
				if (conteudo != null) {
					try {
						// An initial value that Decimal cannot parse is ignored, and the field is
						// left empty.
						textField.setValor(new Decimal(conteudo));
					} catch (Exception e) {
						//nao realiza nenhum acao, apenas evita a excessao de decimal invalid
					}
				}
				textField.setPreferredSize(new Dimension(7 + String.valueOf(textField.getMaxValue()).length() * 7, 21));
				bindingComponente(textField, textField.getName(), componentes);
				return textField;
			}

			if (comando.getComando().equals("CHECK")) {
				CheckBox cbox = new CheckBox();
				cbox.setName(obterParametro(comando, 0, false, TIPO_STRING).toString());
				cbox.setText(obterParametro(comando, 1, false, TIPO_STRING).toString());
				Boolean selecionado = (Boolean)obterParametro(comando, 2, true, TIPO_BOOLEAN);
				// A missing or NULO third parameter leaves the box unchecked.
				cbox.setSelected(selecionado = (selecionado == null ? false : selecionado));
				bindingComponente(cbox, cbox.getName(), componentes);
				return cbox;
			}

			if (comando.getComando().equals("LISTA")) {
				ListComponent lista = new ListComponent();
				lista.setName(obterParametro(comando, 0, false, TIPO_STRING).toString());
				// When the value list starts with SELECT, the third parameter is the WHERE passed
				// to the query. The optional width and height then shift one position right: 3 and
				// 4 instead of 2 and 3.
				String listaComandos = obterParametro(comando, 1, false, TIPO_STRING).toString();
				boolean listaIsSQL = listaIsSQL(listaComandos);
				lista.addItems(obterListaDeValores(listaComandos, listaIsSQL ? obterParametro(comando, 2, false, TIPO_STRING).toString() : "", listaIsSQL));
				Integer largura = (Integer)obterParametro(comando, listaIsSQL ? 3 : 2, true, TIPO_INT);
				Integer altura = (Integer)obterParametro(comando, listaIsSQL ? 4 : 3, true, TIPO_INT);
				ScrollPane scroll = new ScrollPane();
				// The list is wrapped in a scroll pane, 300 by 200 pixels by default. The scroll
				// pane is placed on the screen, but the list itself is registered by name.
				scroll.setPreferredSize(new Dimension(largura == null ? 300 : largura, altura == null ? 200 : altura));
				scroll.setViewportView(lista);
				bindingComponente(lista, lista.getName(), componentes);
				return scroll;
			}

			if (comando.getComando().equals("COMBO")) {
				ComboBox combo = new ComboBox();
				combo.setName(obterParametro(comando, 0, false, TIPO_STRING).toString());
				String listaComandos = obterParametro(comando, 1, false, TIPO_STRING).toString();
				boolean listaIsSQL = listaIsSQL(listaComandos);
				for(ListItem item : obterListaDeValores(listaComandos, listaIsSQL ? obterParametro(comando, 2, false, TIPO_STRING).toString() : "", listaIsSQL)) {
					combo.addItem(item);
				}
				Integer larguraMax = (Integer)obterParametro(comando, listaIsSQL ? 3 : 2, true, TIPO_INT);
				// The combo uses the same SELECT or id|text rules as LISTA, and the width defaults
				// to 100 pixels.
				combo.setPreferredSize(new Dimension(larguraMax == null ? 100 : larguraMax, 21));
				bindingComponente(combo, combo.getName(), componentes);
				return combo;
			}

			if (comando.getComando().equals("NAVEGACAO")) {
				// Parameters are: 0 name, 1 border title, 2 table, 3 column triples, 4 extra WHERE
				// for navigation, 5 WHERE for the control, 6 extra width for the last field.
				String nomeComponent = obterParametro(comando, 0, false, TIPO_STRING).toString();
				ControleDeNavegacao controle = criaControleDeNavegacao(comando);
				List<Component> componentesNavegacao = obterCamposNavegacao((String)obterParametro(comando, 3, false, TIPO_STRING), controle);
				Integer espacoEntre = (Integer)obterParametro(comando, 6, true, TIPO_INT);
				Panel panelPrincipal = criaPanelNavegacao(componentesNavegacao, espacoEntre == null ? 0 : espacoEntre);
				panelPrincipal.setBorder(new TitledBorder((String)obterParametro(comando, 1, true, TIPO_STRING)));
				// The name is bound to the navigation control, not to the visible panel, so
				// getValoresDosParametros reads the selected entity's id.
				bindingComponente(controle, nomeComponent, componentes);
				return panelPrincipal;
			}

			if (comando.getComando().equals("INICIALFINAL")) {
				String nomeComponent = obterParametro(comando, 0, false, TIPO_STRING).toString();
				// Two independent controls are built from the same parameters, one for the initial
				// value and one for the final value. ControleDeNavegacao.inicialFinal links them
				// after both panels exist.
				ControleDeNavegacao controleInicial = criaControleDeNavegacao(comando);
				ControleDeNavegacao controleFinal = criaControleDeNavegacao(comando);
				String campos = (String)obterParametro(comando, 3, false, TIPO_STRING);
				List<Component> componentesNavegacaoInicial = obterCamposNavegacaoInicialFinal(campos, controleInicial, true);
				List<Component> componentesNavegacaoFinal = obterCamposNavegacaoInicialFinal(campos, controleFinal, false);
				Panel panelPrincipal = new Panel();
				panelPrincipal.setLayout(new BorderLayout());
				
				Panel campos2Panel = new Panel();
				campos2Panel.setLayout(new BorderLayout());
				Integer espacoEntre = (Integer)obterParametro(comando, 6, true, TIPO_INT);
				Panel panelInicial = criaPanelNavegacao(componentesNavegacaoInicial, espacoEntre == null ? 0 : espacoEntre);
				Panel panelFinal = criaPanelNavegacao(componentesNavegacaoFinal, espacoEntre == null ? 0 : espacoEntre);
				campos2Panel.add(panelInicial, BorderLayout.NORTH);
				campos2Panel.add(panelFinal, BorderLayout.CENTER);
				panelPrincipal.add(campos2Panel, BorderLayout.CENTER);
				
				ButtonList buttonList = new ButtonList();
				// The button list receives the field;title pairs from obterCamposButtonList and
				// both controls. Its name binding is what later yields the WHERE text with
				// replaced parameters.
				buttonList.configurarButtonList(new JDialog(), (String)obterParametro(comando, 1, false, TIPO_STRING), obterCamposButtonList(campos), controleInicial, controleFinal);
				Panel buttonPanel = new Panel();
				buttonPanel.add(buttonList);
				buttonPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
				
				panelPrincipal.add(buttonPanel, BorderLayout.EAST);
				
				panelPrincipal.setBorder(new TitledBorder((String)obterParametro(comando, 1, false, TIPO_STRING)));
				ControleDeNavegacao.inicialFinal(controleInicial, controleFinal);
				bindingComponente(buttonList, nomeComponent, componentes);
				return panelPrincipal;
			}

			if (comando.getComando().equals("PAINEL")) {
				Panel painel = new Panel();
				// The panel has no layout manager, so its children keep the bounds set by
				// posicionarComponentesNaTela. A titled border starts the grid at 5,20 to clear
				// the title.
				painel.setLayout(null);
				painel.setName(obterParametro(comando, 0, false, TIPO_STRING).toString());
				String titulo = (String)obterParametro(comando, 2, true, TIPO_STRING);
				if (titulo != null) {
					painel.setBorder(new TitledBorder(titulo));
				}
				// Internal components go into the same name map as the outer screen, so names must
				// be unique across nested panels too.
				for(Component componente : posicionarComponentesNaTela(castComandosEmComponents(comando.getComandosInternos(), componentes), titulo != null ? 5 : 0, titulo != null ? 20 : 0)) {
					painel.add(componente);
				}

				Dimension dimensao = new Dimension();
				// The panel size is the largest right and bottom edge of its children, plus the
				// right and bottom insets. For example, children ending at 200,90 with 2-pixel
				// insets give 202 by 92.
				for(int i = 0; i < painel.getComponentCount(); i++) {
					Rectangle r = painel.getComponent(i).getBounds();
					dimensao.width = Math.max(r.x + r.width, dimensao.width);
					dimensao.height = Math.max(r.y + r.height, dimensao.height);
				}
				Insets i = painel.getInsets();
				dimensao.width += i.right;
				dimensao.height += i.bottom;
				
				painel.setMinimumSize(dimensao);
				painel.setPreferredSize(dimensao);
				
				return painel;
			}
			
			if (comando.getComando().equals("ESPACO")) {
				Label espaco = new Label();
				// ESPACO inserts an empty label: tamanho pixels wide and 1 high when the
				// orientation is "h", otherwise 1 wide and tamanho high.
				int tamanho = (Integer)obterParametro(comando, 0, true, TIPO_INT);
				String orientacao = (String)obterParametro(comando, 1, true, TIPO_STRING);
				if (orientacao != null && orientacao.equalsIgnoreCase("h")) {
					espaco.setPreferredSize(new Dimension(tamanho, 1));
				} else {
					espaco.setPreferredSize(new Dimension(1, tamanho));
				}
				return espaco;
			}
			
			throw new RuntimeException("Erro ao converter componente, comando " + comando.getComando() + " não encontrado");
		} catch (Exception e) {
			throw new RuntimeException("Erro ao converter comando " + comando.getComando() + " da linha " + numeroLinha + " em componente", e);
		}
	}

	/**
	 * Registers a component under its name in the shared map. A name already present is rejected,
	 * because getValoresDosParametros exposes each name as one Groovy field.
	 */
	private void bindingComponente(Object coponente, String nomePropriedade, Map<String, Object> campos) {
		if (campos.containsKey(nomePropriedade)) {
			throw new RuntimeException("Existe mais de um componente com o nome " + nomePropriedade);
		}
		campos.put(nomePropriedade, coponente);
	}

	/**
	 * Returns parameter posicaoLista converted to tipoDado. NULO in any case gives null. A value
	 * such as #{total} calls the compiled formula method total when a formula is active. A missing
	 * position gives null when optional and an error otherwise. Messages use 1-based positions, so
	 * position 2 is reported as parameter 3.
	 */
	private Object obterParametro(ComandoScriptTela scriptTela, int posicaoLista, boolean opcional, int tipoDado) {
		try {
			String valorStr = scriptTela.getParametro(posicaoLista);
			
			//caso o valor informado para o parametro for nulo nao tenta tratar
			if (valorStr.toUpperCase().equals("NULO")) {
				return null;
			}
			
			//caso o valor comece com #{ o valor eh obtido do metodo de mesmo nome do codigo groovy compilado
			if (valorStr.trim().startsWith("#{") && this.groovyCamposDinamicos != null) {
				// A value from the formula is returned as the method produced it, without the type
				// conversion below, so it must already match the cast at the caller.
				return this.groovyCamposDinamicos.invokeMethod(valorStr.trim().replace("#{", "").replace("}", ""), null);
			}
						
			switch (tipoDado) {
			case TIPO_STRING:
				return valorStr;
			case TIPO_INT:
				return Integer.parseInt(valorStr);
			case TIPO_DOUBLE:
				return Double.parseDouble(valorStr);
			case TIPO_BOOLEAN:
				return Boolean.parseBoolean(valorStr);
			default:
				throw new RuntimeException("Tipo do parâmetro " + (posicaoLista + 1) + " não encontrado no comando " + scriptTela.getComando());
			}
		} catch (NumberFormatException e) {
			throw new RuntimeException("O valor do parâmetro " + (posicaoLista + 1) + " do comando " + scriptTela.getComando() + " está com tipo inválido");
		} catch (IndexOutOfBoundsException e) {
			if (!opcional) {
				throw new RuntimeException("O parâmetro " + (posicaoLista + 1) + " do comando " + scriptTela.getComando() + " não foi encontrado, este parâmetro é obrigatório");
			}
			return null;
		}
	}
	
	/**
	 * A list definition counts as SQL when, ignoring case and leading spaces, it starts with
	 * SELECT.
	 */
	private boolean listaIsSQL(String lista) {
		return (lista.trim().toUpperCase().startsWith("SELECT"));
	}

	/**
	 * A literal list is read as id|text pairs. For example, 1|Sim|0|Nao gives items (1,Sim) and
	 * (0,Nao). An odd number of entries is rejected. SQL lists are loaded through the DAO with the
	 * given WHERE.
	 */
	private List<ListItem> obterListaDeValores(String listaValores, String where, boolean isSQL) {
		List<ListItem> _return = new ArrayList<ListItem>();
		if (isSQL) {
			return aa01dao.findItensList(listaValores, where);
		}
		StringToken recuperaValores = new StringToken(listaValores, "|");
		List<String> valores = recuperaValores.getTexts();
		if (valores.size() % 2 != 0) {
			throw new RuntimeException("O parâmetro de valores para lista não está informado de maneira correta");
		}
		for(int i = 0; i < valores.size(); i+=2) {
			String itemId = valores.get(i);
			String itemName = valores.get(i+1);
			_return.add(new ListItem(itemId, itemName));
		}
		return _return;
	}

	/**
	 * The table parameter decides the value class: its first two letters select the system, and
	 * the class is that system's VO package plus the name with only the first letter in upper
	 * case. For example, aa01 looks up system AA and class Aa01.
	 */
	private ControleDeNavegacao criaControleDeNavegacao(ComandoScriptTela comando) {
		final String extraWhere = (String)obterParametro(comando, 5, true, TIPO_STRING);
		try {
			String nomeTabela = obterParametro(comando, 2, false, TIPO_STRING).toString();
			String sistema = nomeTabela.substring(0, 2);
			Sistema sistemaCompleto = (Sistema) SistemasSAM.sistemasSAM.get(sistema.toUpperCase());
			final String where = (String)obterParametro(comando, 4, true, TIPO_STRING);
			// The anonymous subclass adds the where parameter with AND to every navigation filter,
			// creating the filter when the superclass gives none.
			ControleDeNavegacao navegacao = new ControleDeNavegacao(Class.forName(sistemaCompleto.getPacoteVO() + "." + nomeTabela.substring(0, 1).toUpperCase() + nomeTabela.substring(1, nomeTabela.length()).toLowerCase()), extraWhere) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer id) {
					ParametrosWhere parametros = super.getWhereNavegacao(id);
					if (where != null) {
						if (parametros == null) {
							parametros = new ParametrosWhere();
							parametros.addWhere(" AND ", where);
						} else {
							parametros.addWhere(" AND ", where);
						}
					}
					return parametros;
				}
			};
			return navegacao;
		} catch (Exception e) {
			// Any failure while resolving the system or loading the class is reported as a table
			// that could not be found.
			throw new RuntimeException("Erro ao localizar a tabela para o campo de navegação");
		}
	}
	
	/**
	 * Lays out components left to right with 1-pixel gaps. The extra width margen is added only to
	 * the last component.
	 */
	private Panel criaPanelNavegacao(List<Component> componentes, int margen) {
		Panel panel = new Panel();
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
		for(int i = 0; i < componentes.size(); i++) {
			Component comp = componentes.get(i);
			if (i == componentes.size() - 1) {
				comp.setPreferredSize(new Dimension(comp.getPreferredSize().width + margen, comp.getPreferredSize().height));
			}
			panel.add(comp);
		}
		return panel;
	}

	/**
	 * Builds one row of the initial/final block: an Inicial or Final caption, then one field for
	 * each pair of entries. Each field takes the second entry of its pair. Only the first pair
	 * gives an editable field; the rest are read-only descriptions.
	 */
	private List<Component> obterCamposNavegacaoInicialFinal(String campos, ControleDeNavegacao controle, boolean inicio) {
		List<String> colunas = new StringToken(campos, "|").getTexts();
		List<Component> componentes = new ArrayList<Component>();
		Label tituloInicial = new Label();
		tituloInicial.setText(inicio ? "Inicial" : "Final");
		tituloInicial.setPreferredSize(new Dimension(28, 16));
		componentes.add(tituloInicial);
		for(int i = 0; i < colunas.size(); i++) {
			// The index advances twice per pass, once here and once in the for header. An odd
			// entry count makes the last i + 1 fall outside the list.
			componentes.add(criaComponenteNavegacao(colunas.get(i + 1), i == 0, controle));
			i++;
		}
		return componentes;
	}
	
	/**
	 * Reads column triples title|field|editable. For example, Codigo|campo1|true gives a label and
	 * an editable field. Any text other than true, in any case, gives a read-only description
	 * label. A count not divisible by three is rejected.
	 */
	private List<Component> obterCamposNavegacao(String campos, ControleDeNavegacao controle) {
		List<String> colunas = new StringToken(campos, "|").getTexts();
		if (colunas.size() % 3 != 0) {
			throw new RuntimeException("O parâmetro de colunas da navegação não está informado de maneira correta");
		}
		List<Component> componentes = new ArrayList<Component>();
		for(int i = 0; i < colunas.size(); i+=3) {
			String tituloCampo = colunas.get(i);
			String campoNegaveg = colunas.get(i+1);
			String ehEditavel = colunas.get(i+2);
			
			Label titulo = new Label();
			titulo.setText(tituloCampo.trim());
			titulo.setPreferredSize(new Dimension(titulo.getPreferredSize().width, 21));
			componentes.add(titulo);
			componentes.add(criaComponenteNavegacao(campoNegaveg, Boolean.valueOf(ehEditavel), controle));
		}
		return componentes;
	}
	
	/**
	 * The field is looked up in the data dictionary by its name after the last dot, so table.campo
	 * and campo find the same entry. Types & and % get integer fields, other types get a text
	 * field limited to the dictionary size. Each component is registered with the navigation
	 * control under the full name as given.
	 */
	private Component criaComponenteNavegacao(String campoNaveg, boolean editavel, ControleDeNavegacao controle) {
		Aa13 dicio = RootDAO.factory.getAa13DAO().findByUniqueKey(campoNaveg.trim().contains(".") ? campoNaveg.trim().substring((campoNaveg.trim().lastIndexOf(".") + 1)) : campoNaveg.trim());
		
		if (dicio == null) {
			throw new RuntimeException("Campo " + campoNaveg + " informado na navegação não foi localizado no SamDic");
		}

		int tamanhoTela = dicio.getAa13tamanho().intValue();
		if (editavel) {
			TextFieldNavegacao navegacao = new TextFieldNavegacao();
			if ("&%".contains(dicio.getAa13tipo())) {
				// Integer fields sized 9 or more get an explicit range of 0 to 999999999.
				if (dicio.getAa13tamanho().compareTo(9.0) >= 0) {
					navegacao.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
				} else {
					navegacao.setTextField(new TextFieldInteger());
				}
			} else {
				navegacao.setMaxLength(tamanhoTela);
			}
			
			// The width is 27 + size * 7. A size of 0 is treated as 30, which gives 237 pixels.
			navegacao.setPreferredSize(new Dimension(27 + (tamanhoTela == 0 ? 30 : tamanhoTela) * 7, 21));
			controle.adicionaComponente(navegacao, campoNaveg);
			return navegacao;
		}
		Label descricao = new Label();
		descricao.setPreferredSize(new Dimension(217, 21));
		descricao.setBorder(new BevelBorder(BevelBorder.LOWERED));
		controle.adicionaComponente(descricao, campoNaveg);
		return descricao;
	}
	
	/**
	 * Turns field|title pairs into title;field strings. For example, campo1|Codigo|campo2|Nome
	 * gives Codigo;campo1 and Nome;campo2. An odd count is rejected.
	 */
	private String[] obterCamposButtonList(String campos) {
		List<String> colunas = new StringToken(campos, "|").getTexts();
		if (colunas.size() % 2 != 0) {
			throw new RuntimeException("O parâmetro de colunas da navegação não está informado de maneira correta");
		}
		String[] retorno = new String[colunas.size() / 2];
		int pos = 0;
		for(int i = 0; i < colunas.size(); i++) {
			String tituloCampo = colunas.get(i + 1);
			String campoNaveg = colunas.get(i);
			retorno[pos] = tituloCampo + ";" + campoNaveg;
			pos++;
			i++;
		}
		return retorno;
	}

	/**
	 * The top-level screen starts at 0,0; only PAINEL passes an offset.
	 */
	private List<Component> posicionarComponentesNaTela(List<List<Component>> linhas) {
		return posicionarComponentesNaTela(linhas, 0, 0);
	}
	
	/**
	 * First pass: each row is placed at y, with components side by side and a 5-pixel gap. A
	 * component raises the row height only when its height exceeds the stored value, which already
	 * includes a 3-pixel gap. With 21-pixel fields the next row starts 24 pixels lower. The
	 * flattened list keeps row order.
	 */
	private List<Component> posicionarComponentesNaTela(List<List<Component>> linhas, int x, int y) {
		List<Component> retorno = new ArrayList<Component>();
		for(List<Component> linha : linhas) {
			int maxLinhaY = 0;
			int maxColunas = 0;
			int posX = x;
			for (Component componentes : linha) {
				if (componentes.getPreferredSize().height > maxLinhaY) {
					maxLinhaY = componentes.getPreferredSize().height + 3;
				}
				componentes.setBounds(posX, y, componentes.getPreferredSize().width, componentes.getPreferredSize().height);
				posX += componentes.getPreferredSize().width + 5;
				maxColunas++;
				retorno.add(componentes);
			}
			y += maxLinhaY;
		}
		// The second pass overwrites the x positions so that equal column indexes line up across
		// rows. The y values from the first pass are kept.
		alinharComponentes(linhas, x);
		return retorno;
	}
	
	/**
	 * Column i starts 5 pixels after the largest right edge of column i-1. Only components that
	 * have a next column on their row count. For example, first-column widths 50 and 80 put column
	 * 1 at x 85. The last component of a row never widens the following column.
	 */
	private void alinharComponentes(List<List<Component>> linhas, int x) {
		int maxTamanho = 0;
		for (List<Component> linha : linhas) {
			if (maxTamanho < linha.size()) {
				maxTamanho = linha.size();
			}
		}
		int posX = x;
		for(int i = 0; i < maxTamanho; i++) {
			int maxX = 0;
			for (List<Component> linha : linhas) {
				if (linha.size() > i) {
					Component componente = linha.get(i);
					componente.setBounds(posX, componente.getY(), componente.getPreferredSize().width, componente.getPreferredSize().height);
					if (linha.size() > i + 1) {
						if ((componente.getX() + componente.getPreferredSize().width) > (maxX)) {
							maxX = componente.getX() + componente.getPreferredSize().width;
						}
					}
				}
			}			
			posX = maxX + 5;
		}
	}
	
	/**
	 * estes comando sao usados para internamente pelo script para criar o dataset usado pela listagem
	 * principalmente de sub-relatorios
	 */
	public static MultitecDataSource helperCriaDataSourceGroovy(String sql, MultiMap dados, MultiMap subRelatorios, ControleThread threadAtual) {
		// Called by the generated getDataSource. An in-memory table takes priority over SQL. Each
		// subreport row adds a sub data set linked by its parent and child key columns. Null is
		// returned when neither data nor SQL was set.
		if (dados != null) {
			MultiMapDataSet mmDataSet = new MultiMapDataSet(dados);
			if (subRelatorios != null && subRelatorios.size() > 0) {
				for(int i = 0;i < 	subRelatorios.size(); i++) {
					Object objetoDados = subRelatorios.getValueAt(i, "dados");
					// A subreport whose dados entry is text is treated as SQL and run; any other
					// value is used as a ready MultiMap.
					if (objetoDados instanceof String) {
						mmDataSet.addSubDataSet(new SQLDataSet(RootDAO.factory.getAa01DAO().getDadosRelatorioGeradoViaGroovy(objetoDados.toString())), 
								(String)subRelatorios.getValueAt(i, "jrfield"), 
								(String)subRelatorios.getValueAt(i, "colunapk"), 
								(String)subRelatorios.getValueAt(i, "colunafk"));
					} else {
						mmDataSet.addSubDataSet(new MultiMapDataSet((MultiMap)objetoDados), (String)subRelatorios.getValueAt(i, "jrfield"), (String)subRelatorios.getValueAt(i, "colunapk"), (String)subRelatorios.getValueAt(i, "colunafk"));					
					}
				}
			}
			return new MultitecDataSource(mmDataSet, threadAtual);
		}
		
		else if (sql != null) {
			return new MultitecDataSource(new SQLDataSet(new Aa01DAO().getDadosRelatorioGeradoViaGroovy(sql)), threadAtual);
		}
		return null;
	}
	
	/**
	 * Adds one subreport row in the column order dados, jrfield, colunapk, colunafk, the same
	 * order the generated class uses when it builds subRelatorios.
	 */
	public static void helperAdicionaSubDataSetGroovy(MultiMap dadosPrincipais, MultiMap dadosSub, String jrField, String colunaTabelaPai, String colunaTabelaFilha) {
		dadosPrincipais.addRow(new Object[]{dadosSub, jrField, colunaTabelaPai, colunaTabelaFilha});
	}

	/**
	 * Builds the class name for a table the same way as criaControleDeNavegacao, asks RootDAO for
	 * the default WHERE with the alias GROOVY and id 0, and then removes every occurrence of
	 * GROOVY from the text. Any failure gives an error that names the table.
	 */
	public static String helperGetWherePadrao(String nomeTabela) {
		try {
			String tabela = StringUtils.primeiraMaiuscula(nomeTabela, true);
			String sistema = tabela.substring(0, 2);
			Sistema sistemaCompleto = (Sistema) SistemasSAM.sistemasSAM.get(sistema.toUpperCase());
			String where = RootDAO.getWherePadrao("GROOVY", Class.forName(sistemaCompleto.getPacoteVO() + "." + tabela), new Long(0));
			where = where.replace("GROOVY", "");
			return where;
		} catch (Exception e) {
			throw new RuntimeException("Erro ao obter where padrão para a tabela " + nomeTabela);
		}
	}
	
	/**
	 * Exposes the active company to user code through obterEmpresaAtiva, and wraps failures in a
	 * runtime error.
	 */
	public static Aa65 helperGetEmpresaAtiva(){
		try {
			return VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
		} catch (Exception e) {
			throw new RuntimeException("Erro ao obter a empresa ativa do sistema ");
		}
	}
	
	/**
	 * Fixed imports put first in every generated source, before the user's own import lines.
	 */
	private static String prefixClass = "import sam.types.ListResultSet;" +
		              				    "import java.util.Map;" +
		              				    "import sam.kernel.util.MultiMap;" +
		              				    "import java.lang.*;";
	
	/**
	 * Header of the generated class. The screen variables and the user's code go between this line
	 * and sulfixClass, so the user's methods become members of GeradorRelatorio.
	 */
	private static String nomeClasse = "public class GeradorRelatorio{\n";
	
	/**
	 * Closes the generated class. It adds the dados, subRelatorios, sql and parametros fields, the
	 * getters read by this class, and private helpers the user code calls: table building,
	 * messages, subreports, parameters, default WHERE and active company. adicionarValor without a
	 * row writes to the last row added.
	 */
	private static String sulfixClass = "\n" +
										"\tprivate sam.kernel.util.MultiMap dados;\n" +
										"\tprivate sam.kernel.util.MultiMap subRelatorios = new sam.kernel.util.MultiMap(\"dados,jrfield,colunapk,colunafk\");   private java.lang.String sql;\n" +
										"\tprivate java.util.Map<String, Object> parametros = new java.util.HashMap<String, Object>();" +
										"\tpublic sam.kernel.util.MultiMap getDados(){\n" +
										"\t\treturn dados;\n" +
										"\t}\n" +
										"\tpublic java.lang.String getSQL(){\n" +
										"\t\treturn sql;\n" +
										"\t}\n" +
										"\tpublic java.util.Map<String, Object> getParametros(){\n" +                    
										"\t\treturn parametros;\n" +               
										"\t}\n" +
										"\tpublic sam.kernel.relatorio.dataset.MultitecDataSource getDataSource(sam.kernel.ControleThread thread){\n" +                      
										"\t\treturn sam.cliente.swing.tarefas.cas.CAS0301LBO.helperCriaDataSourceGroovy(sql, dados, subRelatorios, thread);\n" +             
										"\t}\n" +
										"\tprivate void definirSQL(String sql){\n" +                      
										"\t\tthis.sql = sql;\n" +
										"\t}\n" +
										"\tprivate ListResultSet executarConsulta(String sql){\n" +                      
										"\t\treturn new sam.dao.cas.Aa01DAO().executaCosultaGeradorRelatorio(sql);\n" + 
										"\t}\n" +
										"\tprivate void criarTabela(String colunas){\n" +
										"\t\tdados = new sam.kernel.util.MultiMap(colunas);\n" + 
										"\t}\n" +
										"\tprivate void criarTabela(ListResultSet rs){\n" +
										"\t\tdados = new sam.kernel.util.MultiMap(rs);\n" + 
										"\t}\n" +
										"\tprivate void adicionarColunas(String colunas){\n" +
										"\t\tdados.addColuns(colunas);\n" + 
										"\t}\n" +
										"\tprivate void adicionarLinha(){\n" +
										"\t\tdados.addRow();\n" + 
										"\t}\n" +
										"\tprivate void adicionarValor(String coluna, Object valor){\n" +
										"\t\tdados.setValueAt(valor, dados.size()-1, coluna);\n" + 
										"\t}\n" +
										"\tprivate void adicionarValor(String coluna, int row, Object valor){\n" +
										"\t\tdados.setValueAt(valor, row, coluna);\n" + 
										"\t}\n" +
										"\tprivate void exibirInformacao(String mensagem){\n" +
										"\t\tsam.cliente.swing.kernel.componentes.tela.Mensagem.exibirMensagem(\"<HTML>\" + mensagem + \"</HTML>\");\n" + 
										"\t}\n" +
										"\tprivate void exibirAtencao(String mensagem){\n" +
										"\t\tsam.cliente.swing.kernel.componentes.tela.Mensagem.exibirMensagem(mensagem, sam.kernel.TipoMensagem.WARNING);\n" + 
										"\t}\n" +
										"\tprivate void exibirErro(String mensagem){\n" +
										"\t\tsam.cliente.swing.kernel.componentes.tela.Mensagem.exibirMensagem(mensagem, sam.kernel.TipoMensagem.ERROR);\n" + 
										"\t}\n" +
										"\tprivate boolean exibirQuestao(String mensagem){\n" +
										"\t\treturn (sam.cliente.swing.kernel.componentes.tela.Mensagem.exibirMensagem(mensagem, sam.kernel.TipoMensagem.QUESTION) == javax.swing.JOptionPane.YES_OPTION);\n" + 
										"\t}\n" +
										"\tprivate void adicionarDadosSubRelatorio(sam.kernel.util.MultiMap dados, java.lang.String campoIReport, java.lang.String colunaTabelaPai, java.lang.String colunaTabelaFilha){\n" +
										"\t\tsubRelatorios.addRow(dados, campoIReport, colunaTabelaPai, colunaTabelaFilha);\n" + 
										"\t}\n" +
										"\tprivate void adicionarDadosSubRelatorio(java.lang.String sql, java.lang.String campoIReport, java.lang.String colunaTabelaPai, java.lang.String colunaTabelaFilha){\n" +
										"\t\tsubRelatorios.addRow(sql, campoIReport, colunaTabelaPai, colunaTabelaFilha);\n" + 
										"\t}\n" +
										"\tprivate void adicionarParametro(java.lang.String nomeParametro, java.lang.Object valorParametro){\n" +
										"\t\tparametros.put(nomeParametro, valorParametro);\n" + 
										"\t}\n" +
										"\tprivate String obterWherePadrao(java.lang.String tabela){\n" +
										"\t\treturn sam.cliente.swing.tarefas.cas.CAS0301LBO.helperGetWherePadrao(tabela);\n" + 
										"\t}\n" +
										"\tprivate sam.vo.cas.Aa65 obterEmpresaAtiva(){\n" +
										"\t\treturn sam.cliente.swing.tarefas.cas.CAS0301LBO.helperGetEmpresaAtiva();\n" + 
										"\t}\n" +
										"}";

	/**
	 * compila o codigo e carrega o script para um objeto, mas este metodo nao executa o mesmo
	 */
	public GroovyObject compilarFormula(String codigoFonte, Map<String, String> variaveis) throws CompilationFailedException {
		// A new GroovyClassLoader is created for each compilation, and its parent is this class's
		// loader, so the generated code can reach the helpers of this class. Compilation errors
		// pass through unchanged; other failures are wrapped.
		try {
			ClassLoader parent = getClass().getClassLoader();
			GroovyClassLoader loader = new GroovyClassLoader(parent);
			
			String[] importClassMethod = getCodigoFonte(codigoFonte);
			
			String variaveisCriadas = criarVariaveis(variaveis);
			
			// The order is: fixed imports, user imports, class header, variable fields, user code,
			// generated members. Imports must come before the class declaration for Groovy to
			// accept them.
			Class meuJava = loader.parseClass(prefixClass + importClassMethod[0] + nomeClasse + variaveisCriadas + importClassMethod[1] + sulfixClass);
			
			// A new instance is created with the no-argument constructor. No user method runs
			// until the caller invokes one.
			return (GroovyObject)meuJava.newInstance();
		} catch(CompilationFailedException e) {
			throw e;
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao compilar o script para geração do relatório", e);
		}
	}

	/**
	 * separa o codigo fonte em duas partes, os "import"s e o restante do codigo
	 * @param codigoFonte
	 * @return
	 */
	private String[] getCodigoFonte(String codigoFonte) {
		// Each line whose trimmed text starts with "import " goes to the first part; every other
		// line, blank ones included, goes to the code part in its original order.
		StringToken token = new StringToken(codigoFonte, "\n");
		List<String> linhas = token.getTexts();
		StringBuilder imports = new StringBuilder();
		StringBuilder codigo = new StringBuilder();
		for(int i = 0; i < linhas.size(); i++) {
			String linha = linhas.get(i);
			if (linhas.get(i).trim().startsWith("import ")) {
				imports.append(linha).append("\n");
				continue;
			}
			codigo.append(linha).append("\n");
		}
		return new String[] {imports.toString(), codigo.toString()};
	}
	
	/**
	 * cria as variaveis no codigo fonte do objecto
	 * @param variaveis
	 * @return
	 */
	private String criarVariaveis(Map<String, String> variaveis) {
		// Each entry becomes a String field named after its key. For example, nome with value a"b
		// becomes private String nome = "a\"b";. Empty and null values both become null.
		if (variaveis == null || variaveis.size() <= 0) {
			return "";
		}
		StringBuilder sbVariaveis = new StringBuilder();
		String var = "private String ";
		String fimLinha = ";\n";
		for(String nomeVar : variaveis.keySet()) {
			String texto = variaveis.get(nomeVar);
			//escapa o valor para que seja tratado apenas como literal no codigo groovy
			String literal = texto == null ? null : texto.replace("\\", "\\\\").replace("\"", "\\\"").replace("$", "\\$").replace("\r", "\\r").replace("\n", "\\n");
			sbVariaveis.append(var).append(nomeVar).append(literal != null && literal.length() > 0 ? " = \"" + literal + "\"" : " = null").append(fimLinha); 
		}
		return sbVariaveis.toString();
	}
	
	/**
	 * classe utilizada para encapsula comando e parametros do script da tela
	 */
	static class ComandoScriptTela {
		/**
		 * Holds one parsed screen command. Its name is upper case, its parameters are raw texts in
		 * position order, and for PAINEL its rows of internal commands are also stored.
		 */
		private String comando;
		private List<String> parametros = new ArrayList<String>();
		
		private List<List<ComandoScriptTela>> comandosInternos = new ArrayList<List<ComandoScriptTela>>();
		
		public ComandoScriptTela() {
			super();
		}

		public ComandoScriptTela(String comando) {
			super();
			this.comando = comando;
		}
		public String getComando() {
			return comando;
		}
		public void setComando(String comando) {
			this.comando = comando;
		}
		public void setParametros(List<String> parametros) {
			this.parametros = parametros;
		}
		public void addParametro(String parametro) {
			parametros.add(parametro);
		}
		public String getParametro(int index) {
			return parametros.get(index);
		}
		public List<List<ComandoScriptTela>> getComandosInternos() {
			return comandosInternos;
		}
		public void setComandosInternos(List<List<ComandoScriptTela>> comandosInternos) {
			this.comandosInternos = comandosInternos;
		}
		/**
		 * Equality uses only the command name, which lets comandosPermitidos, built from bare
		 * names, match commands that carry parameters.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (null == obj)
				return false;
			if (getClass() != obj.getClass())
				return false;
			ComandoScriptTela other = (ComandoScriptTela) obj;
			if (comando == null) {
				if (other.getComando() != null)
					return false;
			} else if (!comando.equals(other.getComando()))
				return false;
			return true;
		}
		/**
		 * The hash is the hash of the name, with "" for a null name, so it stays consistent with
		 * equals.
		 */
		@Override
		public int hashCode() {
			StringBuffer buffer = new StringBuffer("");
			buffer.append(comando == null ? "" : comando);
			return buffer.toString().hashCode();
		}
	}
}
