/*
 * A search screen looks up entities by words and returns the id of the one the user picks.
 * isTarefaValida fills mapNomesValoresLivres with labels for five free fields, which
 * initComponents then uses as column names. initComponents builds a fixed-position layout, the
 * result table and key bindings. Pressing ENTER in the search box queries Ab80DAO.findByPalavras
 * in the mode chosen by the radio buttons and refills the table. OK, F9 or a double click stores
 * the selected row's hidden id in ab80id and then hides or disposes the window, so callers read
 * ab80id after the screen closes.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab01;

/**
 * <p>Pesquisa entidades por palavras</p>
 *
 */
public class SPV0206 extends TelaProcesso {
	private Panel pnlOpcoesPesquisa;
	private RadioButton rdoNomeAbreviado;
	private RadioButton rdoNomeCompleto;
	private RadioButton rdoCodigo;
	private RadioButton rdoCodigoAuxiliar;
	private RadioButton rdoNICpfCnpj;
	private TextFieldString txtPesquisa;
	private Label label1;
	private ScrollPane scrEntidades;
	private Spread sprEntidades;
	private Label label2;
	private Button btnOk;

	private Ab80DAO ab80Dao;
	/**
	 * Captured once when the object is created, so windowDeactivated can put back the table header
	 * font that was active before this screen enlarged it.
	 */
	private Font fontePadrao = UIManager.getFont("TableHeader.font");
	/**
	 * Extra filter passed unchanged to findByPalavras; only the Dialog constructor sets it, so it
	 * stays null when the screen is opened from a Frame.
	 */
	private ParametrosWhere where;
	 
	/**
	 * Result of the screen: null until btnOkActionPerformed copies the hidden "ab80id" cell of the
	 * selected row into it.
	 */
	public Long ab80id;
	
	/**
	 * nomesValoresLivres<br/>
	 * chave: ab01ccp<br/>
	 * valor: ab01conteudo
	 */
	private Map<String, String> mapNomesValoresLivres;
	
	/**
	 * Decides how OK closes the screen: true hides it so the modal caller can still read ab80id,
	 * false disposes it.
	 */
	private boolean isDialog;
	
	/**
	 * Evento ao apertar ENTER no campo de pesquisa
	 */
	private KeyListener keyListnerEnterPesquisa = new KeyAdapter() {

		@Override
		public void keyPressed(KeyEvent event) {
			try {
				// The wait cursor is set on every key press, not just ENTER; the finally block
				// restores it on every path, including the early return after a validation
				// warning.
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				if (event.getKeyCode() == KeyEvent.VK_ENTER
						&&  txtPesquisa.getValorString()!=null) {
					
					// Old rows are cleared first so that row index i in the table always matches
					// index i in the new result.
					sprEntidades.apagarSpread();
					
					// The mode index follows the radio order: for example, Código selected gives
					// 2; NI (CPF/CNPJ) is the fallback 4, since the ButtonGroup keeps exactly one
					// button selected.
					ListResultSet result = ab80Dao.findByPalavras(txtPesquisa.getValorString(), 
								   								  where, 
								   								  rdoNomeAbreviado.isSelected() 	? 0 :
				   												  rdoNomeCompleto.isSelected() 		? 1 :
				   												  rdoCodigo.isSelected() 			? 2 :
				   												  rdoCodigoAuxiliar.isSelected() 	? 3 :
				   												  4);
					
					if (result != null && result.size() > 0) {
						for (int i = 0; i < result.size(); i++) {
							sprEntidades.addRow();
							// Each column name given here must match the name registered with
							// adicionaColuna in initComponents, or the value has no column to land
							// in.
							sprEntidades.setValueAt(result.getString(i, "aa80na"), i, "Nome Abreviado");
							sprEntidades.setValueAt(result.getString(i, "aa80nome"), i, "Nome Completo");
							sprEntidades.setValueAt(result.getString(i, "ab80codigo"), i, "Código");
							sprEntidades.setValueAt(result.getString(i, "ab80codaux"), i, "Código Auxiliar");
							sprEntidades.setValueAt(result.getString(i, "aa80ni"), i, "NI CPF/CNPJ");
							sprEntidades.setValueAt(result.getString(i, "aa80endereco"), i, "Endereço");
							sprEntidades.setValueAt(result.getString(i, "aa80numero"), i, "Número");
							sprEntidades.setValueAt(result.getString(i, "aa80complem"), i, "Complemento");
							sprEntidades.setValueAt(result.getString(i, "aa80bairro"), i,
									"Bairro");
							sprEntidades.setValueAt(result.getString(i, "aa601nome"), i,
									"Município");
							sprEntidades.setValueAt(result.getString(i, "aa60uf"), i, "UF");
							sprEntidades.setValueAt(result.getString(i, "aa62cep"), i, "CEP");
							sprEntidades.setValueAt(result.getString(i, "aa80ddd"), i, "DDD");
							sprEntidades.setValueAt(result.getString(i, "aa80fone"), i, "Fone");
							// The five free fields ab80cstr0..4 are addressed by the labels in
							// mapNomesValoresLivres, the same strings used to name those columns,
							// so a label read from Ab01 routes its value to the matching column.
							for (int j = 0; j < 5; j++) {
								sprEntidades
										.setValueAt(
												result.getString(i, "ab80cstr"+j),
												i, 
												mapNomesValoresLivres.get("AB80CSTR"+j));
							}
							// Stored in the hidden ColunaInteger column so btnOkActionPerformed
							// can read the id back without showing it.
							sprEntidades.setValueAt(result.getLong(i, "ab80id"), i, "ab80id");
						}
					}
				}
			} catch (ValidacaoException e) {
				// Validation failures from the query become a warning and send focus back to the
				// search box so the user can retype.
				Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
				txtPesquisa.requestFocus();
				return;
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao pesquisar entidade.");
			} finally {
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		}
		
	};;
	
	/**
	 * Standalone version: where stays null and isDialog false, so choosing a row disposes the
	 * window.
	 */
	public SPV0206(Frame frame) {
		super(frame);
		super.setTitle("SPV0206 - Pesquisa de entidade por palavra(s)");
		initComponents();
		isDialog = false;
	}
	
	/**
	 * Modal version for use from another dialog: where is set before initComponents and the given
	 * words are placed in the search box, but no search runs until the user presses ENTER.
	 */
	public SPV0206(Dialog frame, String palavraUtilizada, ParametrosWhere where) {
		super(frame);
		super.setTitle("SPV0206 - Pesquisa de entidade por palavra(s)");
		this.where = where;
		isDialog = true;
		initComponents();
		txtPesquisa.setValor(palavraUtilizada);
		setModal(true);
	}

	/**
	 * Builds every component and wires its events. The free-field column loop reads
	 * mapNomesValoresLivres, so that map must already be filled when this runs.
	 */
	protected void initComponents() {
		pnlOpcoesPesquisa = new Panel();
		rdoNomeAbreviado = new RadioButton();
		rdoNomeCompleto = new RadioButton();
		rdoCodigo = new RadioButton();
		rdoCodigoAuxiliar = new RadioButton();
		rdoNICpfCnpj = new RadioButton();
		txtPesquisa = new TextFieldString();
		label1 = new Label();
		scrEntidades = new ScrollPane();
		sprEntidades = new Spread();
		label2 = new Label();
		btnOk = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component is placed with setBounds, and the preferred sizes below are
		// computed from those bounds.
		contentPane.setLayout(null);

		//======== pnlOpcoesPesquisa ========
		{
			pnlOpcoesPesquisa.setBorder(new TitledBorder(null, "Op\u00e7\u00f5es de Pesquisa", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlOpcoesPesquisa.setLayout(null);

			//---- rdoNomeAbreviado ----
			rdoNomeAbreviado.setText("Nome Abreviado");
			// Nome Abreviado starts selected, so a search made without touching the options uses
			// mode 0.
			rdoNomeAbreviado.setSelectDefault(true);
			rdoNomeAbreviado.setSelected(true);
			pnlOpcoesPesquisa.add(rdoNomeAbreviado);
			rdoNomeAbreviado.setBounds(8, 14, 137, rdoNomeAbreviado.getPreferredSize().height);

			//---- rdoNomeCompleto ----
			rdoNomeCompleto.setText("Nome Completo");
			pnlOpcoesPesquisa.add(rdoNomeCompleto);
			rdoNomeCompleto.setBounds(149, 14, 137, rdoNomeCompleto.getPreferredSize().height);

			//---- rdoCodigo ----
			rdoCodigo.setText("C\u00f3digo");
			pnlOpcoesPesquisa.add(rdoCodigo);
			rdoCodigo.setBounds(290, 14, 137, rdoCodigo.getPreferredSize().height);

			//---- rdoCodigoAuxiliar ----
			rdoCodigoAuxiliar.setText("C\u00f3digo Auxiliar");
			pnlOpcoesPesquisa.add(rdoCodigoAuxiliar);
			rdoCodigoAuxiliar.setBounds(431, 14, 137, rdoCodigoAuxiliar.getPreferredSize().height);

			//---- rdoNICpfCnpj ----
			rdoNICpfCnpj.setText("NI (CPF/CNPJ)");
			pnlOpcoesPesquisa.add(rdoNICpfCnpj);
			rdoNICpfCnpj.setBounds(572, 14, 137, rdoNICpfCnpj.getPreferredSize().height);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the
				// panel's right and bottom insets. For example, the last button ends at 572 + 137
				// = 709, and the panel's own bounds below are wider than that.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlOpcoesPesquisa.getComponentCount(); i++) {
					Rectangle bounds = pnlOpcoesPesquisa.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlOpcoesPesquisa.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlOpcoesPesquisa.setMinimumSize(preferredSize);
				pnlOpcoesPesquisa.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlOpcoesPesquisa);
		pnlOpcoesPesquisa.setBounds(4, 0, 972, 38);

		//---- txtPesquisa ----
		txtPesquisa.setAutoSelect(false);
		contentPane.add(txtPesquisa);
		txtPesquisa.setBounds(6, 40, 968, 24);

		//---- label1 ----
		label1.setText("Digite as palavras e tecle ENTER para acionar pesquisa. TAB para foco ir para lista e possibilitar selecionar item da pesquisa. F3 para selecionar primeiro item da pesquisa. F1 para foco ir para pesquisa.");
		contentPane.add(label1);
		label1.setBounds(7, 64, 960, 14);

		//======== scrEntidades ========
		{

			//---- sprEntidades ----
			sprEntidades.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprEntidadesMouseClicked(e);
				}
			});
			scrEntidades.setViewportView(sprEntidades);
		}
		contentPane.add(scrEntidades);
		scrEntidades.setBounds(6, 80, 968, 450);

		//---- label2 ----
		label2.setText("Para retornar pesquisa: com a linha selecionada, clique em OK ou duplo clique.");
		contentPane.add(label2);
		label2.setBounds(7, 530, 375, 14);

		//---- btnOk ----
		btnOk.setText("Ok <F9>");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(859, 533, 115, 28);

		{ // compute preferred size
			// Same sizing rule for the whole content pane. The panel reaches 4 + 972 = 976 wide
			// and btnOk reaches 533 + 28 = 561 down, so the pane asks for 976 x 561 plus its
			// insets before pack() sizes the window.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());
		
		// Grouping makes the five options mutually exclusive, which the mode selection in the
		// ENTER handler relies on.
		ButtonGroup bg = new ButtonGroup();
		bg.add(rdoNomeAbreviado);
		bg.add(rdoNomeCompleto);
		bg.add(rdoCodigo);
		bg.add(rdoCodigoAuxiliar);
		bg.add(rdoNICpfCnpj);
		
		ab80Dao = RootDAO.factory.getAb80DAO();
		
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowActivated(WindowEvent e) {
				// UIManager is global, so the header font is enlarged only while this window is
				// active and restored on deactivation, which keeps other tables from inheriting
				// the larger font.
				UIManager.put("TableHeader.font", ((TitledBorder)pnlOpcoesPesquisa.getBorder()).getTitleFont().deriveFont(Font.BOLD, 13));
			}
			@Override
			public void windowDeactivated(WindowEvent e) {
				UIManager.put("TableHeader.font", fontePadrao);
			}
		});

		sprEntidades.adicionaColuna(new ColunaString().setNome("Nome Abreviado").setEditavel(false).setLarguraTexto(22));
		sprEntidades.adicionaColuna(new ColunaString().setNome("Nome Completo").setEditavel(false).setLarguraTexto(52));
		sprEntidades.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(12));
		sprEntidades.adicionaColuna(new ColunaString().setNome("Código Auxiliar").setEditavel(false).setLarguraTexto(20));
		sprEntidades.adicionaColuna(new ColunaString().setNome("NI CPF/CNPJ").setEditavel(false).setLarguraTexto(20));
		sprEntidades.adicionaColuna(new ColunaString().setNome("Endereço").setEditavel(false).setLarguraTexto(50));
		sprEntidades.adicionaColuna(new ColunaString().setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprEntidades.adicionaColuna(new ColunaString().setNome("Complemento").setEditavel(false).setLarguraTexto(20));
		sprEntidades.adicionaColuna(new ColunaString().setNome("Bairro").setEditavel(false).setLarguraTexto(30));
		sprEntidades.adicionaColuna(new ColunaString().setNome("Município").setEditavel(false).setLarguraTexto(35));
		sprEntidades.adicionaColuna(new ColunaString().setNome("UF").setEditavel(false).setLarguraTexto(3));
		sprEntidades.adicionaColuna(new ColunaString().setNome("CEP").setEditavel(false).setLarguraTexto(9));
		sprEntidades.adicionaColuna(new ColunaString().setNome("DDD").setEditavel(false).setLarguraTexto(4));
		sprEntidades.adicionaColuna(new ColunaString().setNome("Fone").setEditavel(false).setLarguraTexto(11));
		for (int i = 0; i < 5; i++) {
			sprEntidades.adicionaColuna(
					new ColunaString().setNome(mapNomesValoresLivres.get("AB80CSTR"+i))
									  .setEditavel(false)
									  .setLarguraTexto(25));
		}
		// Hidden id column; it must exist for the "ab80id" setValueAt in the search and
		// getValorLong in btnOkActionPerformed.
		sprEntidades.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setEditavel(false).setVisivel(false));
		sprEntidades.setPermiteExclusao(false);
		sprEntidades.setPermiteInclusao(false);
		sprEntidades.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// configuraSpread is called after all columns are added.
		sprEntidades.configuraSpread();
		sprEntidades.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		MetodosDiversos.retiraEnterComoTab(txtPesquisa);
		
		txtPesquisa.addKeyListener(keyListnerEnterPesquisa);
	    
		configuraTeclasDeAtalho();
	    
	    super.setComponenteFocoInicial(txtPesquisa);
	    // Focus cycles search box, result table, OK button.
	    super.setFocusOrder(txtPesquisa, sprEntidades, btnOk);
	}
	
	@Override
	protected boolean isTarefaValida() {
		try {
			Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO(); 
			
			// Carregar tabela de descritivo abreviado/completo para os valores livres.
			mapNomesValoresLivres =  new HashMap<String, String>();
			for (int i = 0; i < 5; i++) {
				mapNomesValoresLivres.put("AB80CSTR"+i,
						  				  "Campo Livre "+i);
			}
			
			List<Ab01> ab01List = ab01DAO.findBetweenCcp("AB80CSTR0", "AB80CSTR4", "AB80");
			if (ab01List != null && ab01List.size() > 0) {
				for (Ab01 ab01 : ab01List) {
					mapNomesValoresLivres.put(ab01.getAb01ccp(), ab01.getAb01conteudo());
				}
			}
	        
			return true;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela de pesquisa de entidades por palavras.");
			return false;
		}
	}

	@Override
	protected void windowLoad() {
		// Fonts are applied here, after the columns exist, because configuraFonts walks the
		// table's columns.
		configuraFonts();
		txtPesquisa.requestFocus();
	}
	
	private void sprEntidadesMouseClicked(MouseEvent e) {
		// A double click is treated the same as OK; passing null is harmless because
		// btnOkActionPerformed never reads its event.
		if (e.getClickCount()==2) 
			btnOkActionPerformed(null);
	}

	/**
	 * Ao clicar no botão 'Ok', o código selecionado será devolvido.<br/>
	 * Caso o usuário não selecione uma linha, será forçado a fazê-lo.
	 * 
	 * @param e evento de ação
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// An empty table sends focus to the search box, while rows with no selection send it
			// to the table, so the user lands where the missing step is done.
			if (sprEntidades.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há entidades na pesquisa.");
				txtPesquisa.requestFocus();
				return;
			}
			if (sprEntidades.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("Não há linha selecionada na pesquisa.");
				sprEntidades.requestFocus();
				return;
			}
			
			ab80id = sprEntidades.getValorLong(sprEntidades.getSelectedRow(), "ab80id");
			
			// The dialog form only hides itself so the caller blocked on the modal window can
			// still read ab80id afterwards.
			if (isDialog)
				setVisible(false);
			else
				dispose();
			
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao efetivar escolha de entidade da pesquisa.");
		}
	}
	
	private void configuraFonts() {
		// Derives a bold 13-point font from the options border title font, which is Tahoma bold
		// 11, so the result is Tahoma bold 13.
		Font font = ((TitledBorder)pnlOpcoesPesquisa.getBorder()).getTitleFont().deriveFont(Font.BOLD, 13);
		
		for (SpreadColumn sc : sprEntidades.getColunas()) {
			// Columns without a render component are skipped.
			if (sc.getRenderComponent()!=null)
				sc.getRenderComponent().setFont(font);
		}
		
		// Also set here because windowActivated may not have fired yet when the window first
		// loads.
		UIManager.put("TableHeader.font", font);
		rdoNomeAbreviado.setFont(font);
		rdoNomeCompleto.setFont(font);
		rdoCodigo.setFont(font);
		rdoCodigoAuxiliar.setFont(font);
		rdoNICpfCnpj.setFont(font);
		txtPesquisa.setFont(font);
		btnOk.setFont(font);
	}
	
	@SuppressWarnings("serial")
	private void configuraTeclasDeAtalho() {
	    KeyStroke f9 = KeyStroke.getKeyStroke("F9");
	    AbstractAction actF9 = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
		}};
		// WHEN_IN_FOCUSED_WINDOW makes F9, F3 and F1 work whichever component inside the window
		// has focus.
		InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		inputMap.put(f9, "OK");
		rootPane.getActionMap().put("OK", actF9);
	
		KeyStroke f3 = KeyStroke.getKeyStroke("F3");
		AbstractAction actF3 = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// F3 does nothing on an empty table. Otherwise it selects row 0 and scrolls to the
				// top so the selected first row is visible.
				if (sprEntidades.getRowCount() > 0) {
					sprEntidades.requestFocus();
					sprEntidades.setRowSelectionInterval(0, 0);
					scrEntidades.getVerticalScrollBar().setValue(0);
				}
			}
		};
		inputMap.put(f3, "SELECIONARLINHA");
		rootPane.getActionMap().put("SELECIONARLINHA", actF3);
		
	    KeyStroke f1 = KeyStroke.getKeyStroke("F1");
	    AbstractAction actF1 = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// F1 returns focus to the search box, for example after moving into the table.
				txtPesquisa.requestFocus();
		}};
		inputMap.put(f1, "FOCOPESQUISA");
		rootPane.getActionMap().put("FOCOPESQUISA", actF1);
	}
	/**
	 * These getters return the component instances created in initComponents, so callers can
	 * adjust the screen after it is built.
	 */
	public Panel getPnlOpcoesPesquisa() {
		return pnlOpcoesPesquisa;
	}

	public RadioButton getRdoNomeAbreviado() {
		return rdoNomeAbreviado;
	}

	public RadioButton getRdoNomeCompleto() {
		return rdoNomeCompleto;
	}

	public RadioButton getRdoCodigo() {
		return rdoCodigo;
	}

	public RadioButton getRdoCodigoAuxiliar() {
		return rdoCodigoAuxiliar;
	}

	public RadioButton getRdoNICpfCnpj() {
		return rdoNICpfCnpj;
	}

	public TextFieldString getTxtPesquisa() {
		return txtPesquisa;
	}

	public Label getLabel1() {
		return label1;
	}

	public ScrollPane getScrEntidades() {
		return scrEntidades;
	}

	public Spread getSprEntidades() {
		return sprEntidades;
	}

	public Label getLabel2() {
		return label2;
	}

	public Button getBtnOk() {
		return btnOk;
	}
}
