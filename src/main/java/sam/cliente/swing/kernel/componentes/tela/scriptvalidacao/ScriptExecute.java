/*
 * Runs a compiled validation script for a dialog and answers the calls the script makes back into
 * the screen and the database. executarScript records the dialog, then on a MultitecSwingThread
 * compiles the script once, caches the class in the Script object and calls executar on a new
 * instance. The generated helpers call back into getValue, executeSql, addMsg and the other public
 * methods here. Field lookups use a name-to-component map that is built by reflection and cached
 * on the dialog. Any message added by the script makes the run fail.
 */
package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

import groovy.lang.GroovyObject;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteCustomizado;
import sam.cliente.swing.kernel.componentes.EditableComponent;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.DialogMultitec;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cas.Aa01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;

public class ScriptExecute {

	/**
	 * Filled by addMsg while the script runs. When it is not empty after executar, the run counts
	 * as a failure.
	 */
	private List<String> msgs = new ArrayList<String>();
	/**
	 * Set by executarScript. Every component lookup and getIdEdicao or getOperacao call reads it,
	 * so they need a prior executarScript.
	 */
	private DialogMultitec tarefa;
	
	/**
	 * fieldName must have a bean getter on the dialog that returns a Button; otherwise the
	 * reflection exception propagates.
	 */
	public void addScriptListener(DialogMultitec dialog, String fieldName, Script script) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		Button button = (Button) PropertyUtils.getProperty(dialog, fieldName);
		button.addScriptValidacao(dialog, script);
	}
	
	public Map<String, EditableComponent> getComponentes(){
		Map<String, EditableComponent> componentes = new HashMap<String, EditableComponent>();
	  // Only fields declared in the class found by obterClass are scanned, not those of its
	  // subclasses. A field is kept only when it has a bean getter whose value is an
	  // EditableComponent, and other fields are skipped silently.
	  Class<?> classe = obterClass(tarefa.getClass());
	  Field[] campos = classe.getDeclaredFields();
	  for(int i=0; i < campos.length; i++){
		  String nome = campos[i].getName();
		  try {
			  Object obj = PropertyUtils.getProperty(tarefa,nome);
			  if(obj instanceof EditableComponent ){
				  componentes.put(nome, (EditableComponent)obj);
			  }
		  } catch (NoSuchMethodException e) {
		  } catch (IllegalAccessException e) {
		  } catch (InvocationTargetException e) {
		  }
	  }
	  if(tarefa instanceof TelaCadastro){
		  TelaCadastro dialog = (TelaCadastro) tarefa;
		  ComponenteCustomizado[] customizados = dialog.getComponentesCustomizados();
		  if(customizados != null && customizados.length > 0){
			  for (ComponenteCustomizado custom : customizados) {
				  // Custom components are keyed by their script tooltip name and replace any
				  // reflected field with the same name.
				  componentes.put(custom.getScriptToolTipName(),(EditableComponent)(custom.getComponente()));
			  }
		  }
	  }
	  return componentes;
	}

	/**
	 * Returns the class directly below TelaCadastro, TelaProcesso or TelaRelatorio. For example,
	 * with A extends B extends TelaCadastro, obterClass(A) returns B. Without such an ancestor the
	 * walk ends at Object.
	 */
	private Class<?> obterClass(Class<?> classe){
	  if(classe.getSuperclass() == null) {
		return classe;   
	  }else if(classe.getSuperclass().equals(TelaCadastro.class) || 
			  classe.getSuperclass().equals(TelaProcesso.class)|| 
			  classe.getSuperclass().equals(TelaRelatorio.class)){
		    return classe;
	  }
	  return obterClass(classe.getSuperclass());
	}
	
	public boolean executarScript(final DialogMultitec dialog, final Script script) {
		try {
			this.tarefa = dialog;
			MultitecSwingThread t = new MultitecSwingThread("Executando SCRIPT de Validação", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					try {
						this.setMensagem("Inicializando SCRIPT");
						// The script is compiled only on its first run; later runs reuse the
						// cached class.
						if(script.getClazz() == null) {
							ScriptCompiler compiler = new ScriptCompiler();
							Class<?> clazz = compiler.compilarScript(obterClass(tarefa.getClass()), script.getScript());
							script.setClazz(clazz);
						}
						// A new instance per run keeps the fields that executar sets from carrying
						// over between runs.
						Object object = script.getClazz().newInstance();
						GroovyObject go = (GroovyObject) object;
						this.setMensagem("");
						go.invokeMethod("executar", new Object[]{ScriptExecute.this, this.getControleThread()});
						// Each collected message becomes an HTML line prefixed by a dash, and the
						// validation fails with false.
						if(msgs.size() > 0) {
							StringBuilder sb = new StringBuilder();
							for(String msg : msgs) {
								sb.append("- "+msg).append("<br/>");
							}
							Mensagem.exibirMensagem("<HTML>Mensagens retornadas pelo Script de Validação:<br/> " + sb + "</HTML>", TipoMensagem.WARNING);
							return false;
						}
					}catch (Exception e) {
						TelaErro.trataErro(e, "Erro ao executar o SCRIPT de Validação.");
						return false;
					}
					return true;
				};
			};
			// Any exception while the thread is being created or started is reported through
			// TelaErro and also yields false.
			return t.iniciaExecucao();
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao executar o SCRIPT de Validação.");
			return false;
		}
	}
	
	public void addMsg(String msg) {
		msgs.add(msg);
	}
	
	public Long getIdEdicao(){
		return tarefa.getIdEdicaoScript();
	}

	public String getOperacao() {
		return tarefa.getOperacao();
	}

	public Aa30 getUsuario() {
		return VariaveisDoSistemaVO.getInstance().getUsuarioLogado();
	}
	public TabelaListResultSet executeSql(String sql){
		return new TabelaListResultSet(new Aa01DAO().executaCosultaGeradorRelatorio(sql));
	}
	
	public int executeUpdate(String update){
		return new Aa01DAO().executeUpdate(update);
	}
	
	public Object getValue(String fieldName) {
		return getComponent(fieldName).getScriptValue();
	}
	
	/**
	 * Throws ValidacaoException for unknown names, so the script run fails through the error
	 * handler.
	 */
	public EditableComponent getComponent(String fieldName) {
		EditableComponent component = getComponentesTela().get(fieldName);
		if(component == null) {
			throw new ValidacaoException("Componente '"+fieldName+"' não existe para obter o valor no Script de validação");
		}
		return component;
	}

	public Spread getSpread(String fieldName) {
		EditableComponent component = getComponentesTela().get(fieldName);
		if(component != null && component instanceof Spread) {
			return (Spread)component;
		}
		throw new ValidacaoException("Componente '"+fieldName+"' não existe ou não é uma Spread");
	}
	
	public void setValue(String fieldName, Object value) {
		EditableComponent component = getComponentesTela().get(fieldName);
		if(component == null) {
			throw new ValidacaoException("Componente '"+fieldName+"' não existe para obter o valor no Script de validação");
		}
		component.setScriptValue(value);
	}
	
	/**
	 * Throws unless the name maps to a ButtonList. getListaDeConteudo below follows the same rule.
	 */
	public Object getListaDeIds(String fieldName){
		Object o = getComponentesTela().get(fieldName);
		if(o != null && o instanceof ButtonList){
			return ((ButtonList)o).getScriptValueIds();
		}else{
			throw new RuntimeException("Não foi possível localizar um ButtonList de nome "+fieldName);
		}
	}
	
	public Object getListaDeConteudo(String fieldName){
		Object o = getComponentesTela().get(fieldName);
		if(o != null && o instanceof ButtonList){
			return ((ButtonList)o).getScriptValueConteudo();
		}else{
			throw new RuntimeException("Não foi possível localizar um ButtonList de nome "+fieldName);
		}
	}

	/**
	 * The map is built only when the dialog has none cached; later calls reuse it, so components
	 * added to the dialog afterwards are not seen.
	 */
	private Map<String, EditableComponent> getComponentesTela(){
		Map<String, EditableComponent> componentes = tarefa.getScriptComponentes();
		if(componentes == null){
			componentes = getComponentes();
			tarefa.setScriptComponentes(componentes);
		}
		return componentes;
	}
	
}
