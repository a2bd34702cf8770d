/*
 * Turns the text of a validation script into a Groovy class that ScriptExecute can instantiate.
 * compilarScript splits the script's import lines from its body. It then joins fixed imports, the
 * script's imports, a generated class header, the body and a fixed tail into one source that
 * GroovyClassLoader parses. The tail adds the executar entry point and helpers that forward to
 * ScriptExecute, so the script body only has to define validar.
 */
package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

import groovy.lang.GroovyClassLoader;

import java.util.List;

import org.codehaus.groovy.control.CompilationFailedException;

import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.StringToken;

public class ScriptCompiler {

	/**
	 * The imports are joined without newlines, so the semicolons alone separate them. They let
	 * script code use ScriptExecute, Spread, Tabela, Lista and ControleThread by simple name.
	 */
	private static String prefixClass = "import java.lang.*;"+
										"import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.ScriptExecute;"+
										"import sam.cliente.swing.kernel.componentes.spread.Spread;"+
										"import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.Tabela;"+
										"import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.Lista;"+
										"import sam.kernel.ControleThread;";
	/**
	 * executar must run first because it stores the ScriptExecute and ControleThread that every
	 * helper uses, and only then calls validar. The exibirQuestao variants return true only for
	 * JOptionPane.YES_OPTION. The last brace closes the class opened in compilarScript.
	 */
	private static final String SULFIX_CLASS =  "	private ScriptExecute script;\n"+
												"	private sam.kernel.ControleThread controle;\n"+
												"		public void executar(ScriptExecute sc, sam.kernel.ControleThread cont){\n" +
												"		script = sc;\n" +
												"		controle = cont;" +
												"		validar();\n" +
												"	}\n" +
												"	public Long obterIdEdicao(){\n" +
												"		return script.getIdEdicao();\n" +
												"	}\n" +
												"	public String obterOperacao(){\n" +
												"		return script.getOperacao();\n" +
												"	}\n" +
												"	private Tabela executarConsulta(String sql){\n"+
												"		return script.executeSql(sql);\n"+
												"	}\n"+
												"	public int executarUpdate(String sql){\n"+
												"		return script.executeUpdate(sql);\n"+
												"	}\n"+
												"	public Object obterValor(String atributo){\n" +
												"		return script.getValue(atributo);\n"+
												"	}\n"+
												"	public Object obterComponente(String atributo){\n" +
												"		return script.getComponent(atributo);\n"+
												"	}\n"+
												"	public Object obterListaDeIds(String atributo){\n" +
												"		return script.getListaDeIds(atributo);\n"+
												"	}\n"+
												"	public Object obterListaDeConteudo(String atributo){\n" +
												"		return script.getListaDeConteudo(atributo);\n"+
												"	}\n"+
												"	private void interromper(String mensagem){\n"+
												"		script.addMsg(mensagem);\n"+
												"	}\n"+
												"	private void exibirProcesso(String mensagem){\n"+
												"		controle.setMensagem(mensagem);\n"+
												"	}\n"+
												"	private void exibirInformacao(String mensagem){\n"+
												"		sam.cliente.swing.kernel.componentes.tela.Mensagem.exibirMensagem(\"<HTML>\" + mensagem + \"</HTML>\");\n"+
												"	}\n"+
												"	private void exibirAtencao(String mensagem){\n"+
												"		sam.cliente.swing.kernel.componentes.tela.Mensagem.exibirMensagem(mensagem, sam.kernel.TipoMensagem.WARNING);\n"+
												"	}\n"+
												"	private void exibirErro(String mensagem){\n"+
												"		sam.cliente.swing.kernel.componentes.tela.Mensagem.exibirMensagem(mensagem, sam.kernel.TipoMensagem.ERROR);\n"+
												"	}\n"+
												"	private boolean exibirQuestao(String mensagem){\n"+
												"		return (sam.cliente.swing.kernel.componentes.tela.Mensagem.exibirMensagem(mensagem, sam.kernel.TipoMensagem.QUESTION) == javax.swing.JOptionPane.YES_OPTION);\n"+
												"	}\n"+
												"	private boolean exibirQuestao(String mensagem, int botaoDefault){\n"+
												"		return (sam.cliente.swing.kernel.componentes.tela.Mensagem.exibirMensagem(mensagem, sam.kernel.TipoMensagem.QUESTION, botaoDefault) == javax.swing.JOptionPane.YES_OPTION);\n"+
												"	}\n"+
												"	private String obterWherePadrao(java.lang.String tabela){\n"+
												"		return sam.cliente.swing.tarefas.cas.CAS0301LBO.helperGetWherePadrao(tabela);\n"+
												"	}\n"+
												"	private sam.vo.cas.Aa65 obterEmpresaAtiva(){\n"+
												"		return sam.cliente.swing.tarefas.cas.CAS0301LBO.helperGetEmpresaAtiva();\n"+
												"	}\n"+
												"	private sam.vo.cas.Aa30 obterUsuarioLogado(){\n"+
												"		return script.getUsuario();\n"+
												"	}\n"+
												"}";
	
	/**
	 * The GroovyClassLoader uses multitecClass's loader as parent, so script code sees the same
	 * application classes. ValidacaoException and CompilationFailedException are rethrown
	 * unchanged, and any other failure is wrapped in MultitecRuntimeException.
	 */
	public Class compilarScript(Class multitecClass, String scriptText){
		 try {
			 ClassLoader scl = multitecClass.getClassLoader();
			 GroovyClassLoader gcl = new GroovyClassLoader(scl);
			 String[] scripts = getCodigoFonte(scriptText);
			 // For example, a class Foo compiled at millisecond 123 is named Foo_123, so each
			 // compilation gets its own class name.
			 String prefix = " public class "+multitecClass.getSimpleName()+"_"+System.currentTimeMillis()+"{\n";
			 // Imports must come before the class header. That is why index 0 goes first and the
			 // body at index 1 goes inside the class.
			 Class clazz = gcl.parseClass(prefixClass + scripts[0] + prefix + scripts[1]+SULFIX_CLASS);
			 // Throws NoSuchMethodException, wrapped below, when the body declares no public
			 // no-argument validar.
			 clazz.getMethod("validar");
			 return clazz;
		} catch (ValidacaoException ex) {
			 throw ex;
		} catch (CompilationFailedException ex) {
			throw ex;
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao compilar a Script", e);
		}
	}
	
	// Separa as linhas de import (indice 0) do restante do corpo da classe (indice 1)
	@SuppressWarnings("unchecked")
	private String[] getCodigoFonte(String scriptsTex){
		// Each line is routed by its trimmed start, so an indented import line anywhere in the
		// script still ends up before the class. For example, lines "import java.util.Date" and
		// "void validar(){}" end up at index 0 and index 1 respectively, each followed by a
		// newline.
		StringToken token = new StringToken(scriptsTex, "\n");
		List<String> linhas = token.getTexts();
		StringBuilder imports = new StringBuilder();
		StringBuilder class_ = new StringBuilder();
		for(int i=0; i < linhas.size(); i++){
			String linha = linhas.get(i);
			if(linhas.get(i).trim().startsWith("import ")){
				imports.append(linha).append("\n");
			}else{
				class_.append(linha).append("\n");
			}
		}
		return new String[]{imports.toString(), class_.toString(), };
	}
	
}
