/*
 * A modal dialog for choosing a production plan, listing its items that still have net need not
 * yet destined to production, and turning the quantities entered into production documents.
 * Leaving the plan field loads the grid through the Ba011 DAO, keyed by the plan that controleBa01
 * resolved. The button checks the header fields and each grid row, collects the non-zero
 * quantities, asks for confirmation, and then calls the business object on a background thread.
 * The DAO and both navigation controls are created in initComponents, so it must run before either
 * handler fires.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0201P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba01;

public class SPP0201P1 extends TelaProcesso {

	private Label label1;
	private Label lblPlanoProducao;
	private Label label2;
	/**
	 * Although it is a date field, it is disabled and only shows the selected plan's ba01data,
	 * filled by controleBa01.
	 */
	private TextFieldData lblData;
	private Panel panel1;
	private Label labelBa10tipo;
	private TextFieldNavegacao nvgAb15codigo;
	private Label lblAb15nome;
	private Label label3;
	private TextFieldData txtBa10data;
	private Label label4;
	private TextFieldData txtBa10entrega;
	private Button btnGerarDocumentos;
	private ScrollPane scrPlanos;
	private Spread sprBa011s;
	private TextFieldNavegacao nvgPlanoProducao;
	
	
	/**
	 * Resolves the typed document type code to an Ab15 object; its getObjeto() is what the
	 * generation step receives.
	 */
	private ControleDeNavegacao controleAb15codigo;
	/**
	 * Holds the currently selected Ba01 plan, shared by the focus-lost loader and the generation
	 * handler.
	 */
	private ControleDeNavegacao controleBa01;
	
	private Ba011DAO ba011Dao;
	
	public SPP0201P1(Dialog frame) {
		super(frame);
		this.setModal(true);
		this.setTitle("SPP0201P1 - Gerar Documentos de Produção a partir do Plano de Produção");
		initComponents();
	}

	/**
	 * Builds every component with absolute positions, then wires the DAO, the navigation controls
	 * and the grid columns; the wiring comes after pack, so it does not affect the computed sizes.
	 */
	protected void initComponents() {
		label1 = new Label();
		lblPlanoProducao = new Label();
		label2 = new Label();
		lblData = new TextFieldData();
		panel1 = new Panel();
		labelBa10tipo = new Label();
		nvgAb15codigo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		label3 = new Label();
		txtBa10data = new TextFieldData();
		label4 = new Label();
		txtBa10entrega = new TextFieldData();
		btnGerarDocumentos = new Button();
		scrPlanos = new ScrollPane();
		sprBa011s = new Spread();
		nvgPlanoProducao = new TextFieldNavegacao();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit setBounds, and the preferred size has to
		// be computed by hand at the end of this method.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Plano de Produ\u00e7\u00e3o");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(3, 8), label1.getPreferredSize()));

		//---- lblPlanoProducao ----
		lblPlanoProducao.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblPlanoProducao);
		lblPlanoProducao.setBounds(101, 23, 293, 20);

		//---- label2 ----
		label2.setText("Data");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(396, 8), label2.getPreferredSize()));

		//---- lblData ----
		lblData.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblData.setEnabled(false);
		contentPane.add(lblData);
		lblData.setBounds(396, 23, 107, 20);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Par\u00e2metros para os Documentos de Produ\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- labelBa10tipo ----
			labelBa10tipo.setText("Tipo");
			panel1.add(labelBa10tipo);
			labelBa10tipo.setBounds(12, 30, 25, 14);

			//---- nvgAb15codigo ----
			nvgAb15codigo.setMaxLength(5);
			panel1.add(nvgAb15codigo);
			nvgAb15codigo.setBounds(51, 24, 64, 20);

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb15nome);
			lblAb15nome.setBounds(118, 24, 370, 20);

			//---- label3 ----
			label3.setText("Data");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(12, 58), label3.getPreferredSize()));
			panel1.add(txtBa10data);
			txtBa10data.setBounds(52, 52, 102, txtBa10data.getPreferredSize().height);

			//---- label4 ----
			label4.setText("Entrega Prevista");
			panel1.add(label4);
			label4.setBounds(new Rectangle(new Point(302, 58), label4.getPreferredSize()));
			panel1.add(txtBa10entrega);
			txtBa10entrega.setBounds(387, 52, 102, txtBa10entrega.getPreferredSize().height);

			{ // compute preferred size
				// The panel's preferred size is the furthest right and bottom edge of its children
				// plus the right and bottom insets; left and top are already included in each
				// child's x and y. For example, txtBa10entrega at x 387 with width 102 ends at
				// 489, beyond lblAb15nome's 118 + 370 = 488, so width is 489 plus insets.right.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(1, 48, 502, 88);

		//---- btnGerarDocumentos ----
		btnGerarDocumentos.setText("Gerar Documentos");
		btnGerarDocumentos.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGerarDocumentosActionPerformed(e);
			}
		});
		contentPane.add(btnGerarDocumentos);
		btnGerarDocumentos.setBounds(570, 59, 200, 30);

		//======== scrPlanos ========
		{
			scrPlanos.setViewportView(sprBa011s);
		}
		contentPane.add(scrPlanos);
		scrPlanos.setBounds(4, 143, 815, 398);

		//---- nvgPlanoProducao ----
		nvgPlanoProducao.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgPlanoProducaoFocusLost(e);
			}
		});
		contentPane.add(nvgPlanoProducao);
		nvgPlanoProducao.setBounds(3, 23, 95, nvgPlanoProducao.getPreferredSize().height);

		{ // compute preferred size
			// Same edge scan for the content pane: the grid at x 4 with width 815 gives 819, wider
			// than the button's 570 + 200 = 770, and its y 143 plus height 398 gives a height of
			// 541, each before the insets are added.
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
		setLocationRelativeTo(getOwner());
		// Sizes the dialog from the content pane preferred size set just above.
		pack();

		ba011Dao = RootDAO.factory.getBa011DAO();
		
		// The plan number field accepts integers from 0 to 999999999.
		nvgPlanoProducao.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		
		// Typing a document type code fills lblAb15nome with the matching ab15nome.
		controleAb15codigo = new ControleDeNavegacao(Ab15.class);
		controleAb15codigo.adicionaComponente(nvgAb15codigo, "ab15codigo");
		controleAb15codigo.adicionaComponente(lblAb15nome, "ab15nome");
		
		// Narrows plan lookup to plans with ba01stat below 2, the default filter for this client
		// server, and at least one Ba011 item with remaining balance. An item with ba011nl 10 and
		// ba011destprod 4 leaves 6 and qualifies its plan; one with 10 and 10 leaves 0 and does
		// not.
		controleBa01 = new ControleDeNavegacao(Ba01.class) {
			public ParametrosWhere getWhereNavegacao(final Integer indiceCampoBusca) {
				return ParametrosWhere.createWhere
					("ba01stat < 2 " + RootDAO.getWherePadrao("And", Ba01.class, SPP0201P1.this.getIdClientServer())+
					 " AND ba01id IN (SELECT ba011plano FROM Ba011 WHERE (ba011nl - ba011destprod) > 0) ");
			}
		};

		// Entering a plan number resolves the Ba01 and fills its description and date into the two
		// read-only components.
		controleBa01.adicionaComponente(nvgPlanoProducao, "ba01num");
		controleBa01.adicionaComponente(lblPlanoProducao, "ba01descr");
		controleBa01.adicionaComponente(lblData, "ba01data");
		
		// Column names double as keys for setValueAt and getValorDecimal in the handlers, embedded
		// newlines included, so renaming a header means changing those lookups too.
		sprBa011s.adicionaColuna
		(new ColunaInteger(false, true, 0L, 99999L).setNome("Seq").setEditavel(false).setLarguraTexto(5));
		
		sprBa011s.adicionaColuna
			(new ColunaString().setNome("MPS").setEditavel(false).setLarguraTexto(4));
		
		sprBa011s.adicionaColuna
		(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(15));
		
		sprBa011s.adicionaColuna
		(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		
		sprBa011s.adicionaColuna
		(new ColunaString().setNome("Unid").setEditavel(false).setLarguraTexto(6));
		
		sprBa011s.adicionaColuna
			(new ColunaInteger(false, true, 0L, 99L).setNome("Fórm").setEditavel(false).setLarguraTexto(4));

		sprBa011s.adicionaColuna
		(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(99999999.999999d)).setNome("Necessidade\nLíquida").
				setEditavel(false).setLarguraTexto(16));
		
		sprBa011s.adicionaColuna
		(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(99999999.999999d)).setNome("Destinada a\nProdução").
				setEditavel(false).setLarguraTexto(16));
		
		sprBa011s.adicionaColuna
		(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(99999999.999999d)).setNome("Saldo a\nDestinar").
				setEditavel(false).setLarguraTexto(16));
		
		// Destinar is the only visible column left editable; it is where the user sets the
		// quantity to send to production for each item.
		sprBa011s.adicionaColuna
		(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(99999999.999999d)).setNome("Destinar").
				setLarguraTexto(16));
		
		// The hidden column carries each item's id from the loaded rows to the generation step.
		sprBa011s.adicionaColuna
		(new ColunaInteger(true).setNome("ba011id").setVisivel(false));
		
		// Rows come only from the plan load, so the user cannot append new ones.
		sprBa011s.setPermiteInclusao(false);
		sprBa011s.configuraSpread();

		txtBa10data.setExibeDefault(true);
		
		super.setComponenteFocoInicial(nvgPlanoProducao);
		// Focus moves from plan to document type, date, expected delivery and then the button.
		super.setFocusOrder(nvgPlanoProducao, nvgAb15codigo, txtBa10data, txtBa10entrega, btnGerarDocumentos);
	}

	/**
	 * Clears the grid first, so leaving the field with no resolved plan, or with a plan that has
	 * no qualifying items, leaves it empty. Because the grid starts empty and each iteration adds
	 * one row, grid row i matches result row i.
	 */
	private void nvgPlanoProducaoFocusLost(FocusEvent e) {
		try{
			sprBa011s.apagarSpread();
			
			if (controleBa01.getObjeto() != null) {
				ListResultSet list = ba011Dao.findItensPlanoDestinarProducaoById
					(controleBa01.getObjeto().getValorId());
				
				if (list != null && list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						sprBa011s.addRow();
						
						sprBa011s.setValueAt(list.getInteger(i, "ba011linha"), i, "Seq");
						// ab50mps 0 shows as M, 1 as P, and any other value as S.
						sprBa011s.setValueAt(list.getInteger(i, "ab50mps").equals(0) ? "M" : 
							list.getInteger(i, "ab50mps").equals(1) ? "P" : "S", i, "MPS");
						sprBa011s.setValueAt(list.getString(i, "ab50codigo"), i, "Código");
						sprBa011s.setValueAt(list.getString(i, "aa50na"), i, "Descrição");
						sprBa011s.setValueAt(list.getString(i, "ab50umu"), i, "Unid");
						sprBa011s.setValueAt(list.getInteger(i, "ab76formula"), i, "Fórm");
						
						Decimal ba011nl = list.getDecimal(i, "ba011nl");
						sprBa011s.setValueAt(ba011nl, i, "Necessidade\nLíquida");
						
						Decimal ba011DestProd = list.getDecimal(i, "ba011destprod");
						sprBa011s.setValueAt(ba011DestProd, i, "Destinada a\nProdução");
						
						// The balance is net need minus what is already destined, e.g. 10 − 4 = 6.
						// Destinar starts at that full balance, so submitting without edits
						// destines everything still open on each row.
						Decimal saldoDestinar = ba011nl.subtract(ba011DestProd);
						sprBa011s.setValueAt(saldoDestinar, i, "Saldo a\nDestinar");
						sprBa011s.setValueAt(saldoDestinar, i, "Destinar");
						sprBa011s.setValueAt(list.getLong(i, "ba011id"), i, "ba011id");
					}
				}
			}
		} catch (Exception ex) {
			// Any failure during the load is reported through TelaErro; rows already added stay in
			// the grid.
			TelaErro.trataErro(ex, "Erro ao carregar os Planos de Produção.");
		}
	}

	/**
	 * Validates the plan, document type and date in that order; each failure shows a message,
	 * moves focus to the offending field and returns without generating anything.
	 */
	private void btnGerarDocumentosActionPerformed(ActionEvent e) {
		try {
			if (nvgPlanoProducao.getValor() == null) {
				Mensagem.exibirMensagem("Necessário informar plano de produção.", TipoMensagem.INFORMATION);
				nvgPlanoProducao.requestFocus();
				return;
			}
			if (nvgAb15codigo.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o tipo de documento.", TipoMensagem.INFORMATION);
				nvgAb15codigo.requestFocus();
				return;
			}
			if (txtBa10data.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data.", TipoMensagem.INFORMATION);
				txtBa10data.requestFocus();
				return;
			}
			// Expected delivery is optional and only checked when filled; it may equal the
			// document date but not precede it. A date of the 10th with delivery on the 5th gives
			// compareTo > 0 and is rejected.
			if (txtBa10entrega.getValorDate() != null &&
					txtBa10data.getValorDate().compareTo(txtBa10entrega.getValorDate()) > 0) {
				Mensagem.exibirMensagem
					("Data de entrega prevista menor que a data do documento de produção.", TipoMensagem.INFORMATION);
				txtBa10entrega.requestFocus();
				return;
			}
			
			// j indexes the compact list of chosen items, separate from the grid row i, because
			// rows with zero quantity are skipped.
			MultiMap itensSel = new MultiMap("ba011id, destinar");
			
			int j = 0;
			for (int i = 0; i < sprBa011s.getRowCount(); i++) {
				Decimal saldoDestinar = sprBa011s.getValorDecimal(i, "Saldo a\nDestinar");
				Decimal destinar = sprBa011s.getValorDecimal(i, "Destinar");
				
				// Rows with zero to destine are ignored. A row whose quantity exceeds its balance,
				// e.g. 7 against a balance of 6, stops the whole action and opens that cell for
				// editing; rows already collected are discarded with the map.
				if (destinar.compareTo(0.0) != 0) {
					if (destinar.compareTo(saldoDestinar) > 0) {
						Mensagem.exibirMensagem
							("A quantidade a destinar não pode ser maior que o saldo a destinar.");
						sprBa011s.editarCelula(i, "Destinar");
						sprBa011s.requestFocus();
						return;						
					}
					
					itensSel.addRow();
					itensSel.setValueAt(sprBa011s.getValorLong(i, "ba011id"), j, "ba011id");
					itensSel.setValueAt(destinar, j, "destinar");
					j++;
				}				
			}
			
			// Stops when every row was zero, so the business object is never called with an empty
			// selection.
			if (itensSel.size() == 0) {
				Mensagem.exibirMensagem("Não foram informados itens com quantidade a destinar.");
				return;
			}
				
			// Only an explicit NO_OPTION cancels; any other answer to the question proceeds.
			if (Mensagem.exibirMensagem("Confirma a geração dos documentos de produção ?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// The generation runs inside MultitecSwingThread with a wait message; itensSel is
			// captured by the anonymous class, which Java allows because it is never reassigned.
			MultitecSwingThread thread = new MultitecSwingThread
			("Aguarde... Gerando documentos de produção", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0201P1BO bo = ProcessoMultitec.factory.getSPP0201P1BO();
					// Hands this thread's control object to the business object before the call.
					bo.setControleThread(getControleThread());
					
					bo.gerarDocumentosProducao
						((Ba01) controleBa01.getObjeto(), itensSel, (Ab15) controleAb15codigo.getObjeto(), 
								txtBa10data.getValorDate(), txtBa10entrega.getValorDate()); 					
					return true;
				}				
			};
			
			// On success the form is reset for another run: document type, both dates and the plan
			// are cleared, the grid emptied and focus returned to the plan field. When
			// iniciaExecucao returns false, everything entered stays as it was.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Documentos de produção criados com sucesso!");
				
				controleAb15codigo.setObjetoIdTextFieldNavegacao(null);
				txtBa10data.setValor(null);
				txtBa10entrega.setValor(null);
				controleBa01.setObjetoIdTextFieldNavegacao(null);
				sprBa011s.apagarSpread();
				nvgPlanoProducao.requestFocus();
			}
		}catch(ValidacaoException ex){
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar documentos de produção.");
		}
	}

	/**
	 * These getters expose the dialog's components, navigation controls and DAO as fields created
	 * in initComponents, so they hold null before it has run.
	 */
	public Button getBtnGerarDocumentos() {
		return btnGerarDocumentos;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLabel2() {
		return label2;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLabel4() {
		return label4;
	}
	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}
	public Label getLblAb15nome() {
		return lblAb15nome;
	}
	public Label getLblPlanoProducao() {
		return lblPlanoProducao;
	}
	public TextFieldNavegacao getNvgAb15codigo() {
		return nvgAb15codigo;
	}
	public TextFieldNavegacao getNvgPlanoProducao() {
		return nvgPlanoProducao;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public ScrollPane getScrPlanos() {
		return scrPlanos;
	}
	public Spread getSprBa011s() {
		return sprBa011s;
	}
	public TextFieldData getTxtBa10data() {
		return txtBa10data;
	}	
	public TextFieldData getTxtBa10entrega() {
		return txtBa10entrega;
	}
	public TextFieldData getLblData() {
		return lblData;
	}
	public ControleDeNavegacao getControleAb15codigo() {
		return controleAb15codigo;
	}
	public ControleDeNavegacao getControleBa01() {
		return controleBa01;
	}
	public Ba011DAO getBa011Dao() {
		return ba011Dao;
	}
}
