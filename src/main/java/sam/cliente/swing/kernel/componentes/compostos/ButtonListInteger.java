/*
 * A "..." button that lets the user type a set of integers in a ListInicialFinalInteger dialog as
 * an alternative to a start/end pair of integer fields. configurarButtonList must run first: it
 * stores the owner and title, and makes any key pressed in either field clear the set. A press
 * opens the dialog with the current set. If numbers were added they replace the set and the button
 * is tinted; otherwise the set is cleared.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.UIManager;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.EditableComponent;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.util.MetodosDiversos;

public class ButtonListInteger extends Button implements EditableComponent{
	
	/**
	 * This stays null until the first dialog result or executouNavegacao call, so the first dialog
	 * receives null, and getLinhasAdicionadasNoList can return null.
	 */
	private Set<Integer> linhasAdicionadasNoList;
	private Dialog owner;
	private String titulo;
	
	public ButtonListInteger() {
		
		super();
		setText("...");
		setPreferredSize(new java.awt.Dimension(25, 25));
		setFocusable(false);
		setIgnoreInputVerifier(true);
		addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				if (! MetodosDiversos.validaVerifier()) return;
				
				// Only the owner is checked; a missing title is simply passed to setTitle.
				if(owner==null) throw new MultitecRuntimeException("Parâmetro OWNER não informado ao ButtonListInteger");
				
				try{					
					ListInicialFinalInteger lif = new ListInicialFinalInteger(owner,linhasAdicionadasNoList);
					lif.setTitle(titulo);
					lif.setVisible(true);
					
					if (lif.isAdicionouRegistros()){					
						linhasAdicionadasNoList = lif.getNumerosConsiderados();
						setBackground(ComponenteMultitec.COR_BUTTON_LIST_SELECIONADO);
					}else{
						executouNavegacao();
					}
					
					lif.dispose(); lif=null;
				}catch (Exception e2) {
					TelaErro.trataErro(e2,"Erro ao exibir lista para inclusão de números.");
				}

			}

		});
	
	}
	
	/**
	 * Replaces the set with an empty one and restores the look-and-feel button background.
	 */
	public void executouNavegacao(){
		linhasAdicionadasNoList = new HashSet<Integer>();
		setBackground(UIManager.getColor("Button.background"));
	}
	
	public void configurarButtonList(Dialog owner,String titulo,TextFieldInteger campoInicial,TextFieldInteger campoFinal){
		
		this.owner = owner;
		this.titulo = titulo;
		
		// Any key pressed in a range field, not just an edit, drops the typed list so the range
		// takes over.
		campoInicial.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				executouNavegacao();
			}
		});
		
		campoFinal.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				executouNavegacao();				
			}
		});
		
	
	}
	
	public Set<Integer> getLinhasAdicionadasNoList() {
		return linhasAdicionadasNoList;
	}
	
	public void limpaComponente(){
		
		executouNavegacao();
	
	}
	

	public Object getScriptValue(){
		
		// A null or empty set gives a new empty list; otherwise the numbers are copied into a new
		// list in the set's iteration order.
		if (linhasAdicionadasNoList==null || linhasAdicionadasNoList.size() <=0)
			return new ArrayList<Integer>();
		
		List<Integer> list = new ArrayList<Integer>();
		for (Integer linha : linhasAdicionadasNoList) { list.add(linha); }
		return list;
	}
	
	public void setScriptValue(Object value){
		throw new RuntimeException("Não é permitido definir valor via Script no ButtonListInteger");
	}


	public String getTipoRetorno() {
		return "List<Integer>";
	}
	
}
