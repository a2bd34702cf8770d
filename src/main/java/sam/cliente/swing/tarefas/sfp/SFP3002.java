/*
 * A Swing screen titled as the 13th-salary maintenance lists the calculations stored for one
 * worker, shows the values of the selected calculation, and deletes a calculation. Leaving the
 * worker code field resolves the worker through controleAb83Trab, loads its Fb01 records through
 * fb01dao and fills sprCalculos13, with each record kept in the hidden "Instancia" column.
 * Selecting a calculation row rebuilds sprValores13 from that record's Fb011 items, and
 * controleAb93Eve fills the event code and description. Excluir is enabled only for the first
 * calculation row; it asks for confirmation, runs SFP3002BO.excluir13Salario on a
 * MultitecSwingThread and then resets the whole screen.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sfp.SFP3002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;

/**
 * Screen built in initComponents with absolute positioning; windowLoad then fills the combo
 * legends that the values grid needs.
 */
public class SFP3002 extends TelaProcesso {
	
	private Panel panel1;
	private Label label1;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb83Trabalhador;
	private Label lblAb83Trabalhador;
	private Label label2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83DtAdmissao;
	private Label label3;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83DtDemissao;
	private Button btnExcluir;
	private Panel panel7;
	private ScrollPane scrollPane1;
	private Spread sprCalculos13;
	private Panel panel8;
	private ScrollPane scrollPane2;
	private Spread sprValores13;
	
	/**
	 * Binds the worker code field, name label and admission and dismissal date fields to the Ab83
	 * properties; nvgAb83TrabalhadorFocusLost reads the chosen worker back through getObjeto.
	 */
	private ControleDeNavegacao controleAb83Trab;
	/**
	 * Fills the Evento and Descrição columns of sprValores13 from an Ab93 id per row; it is
	 * assigned near the end of initComponents, and the selection listener reads it.
	 */
	private ControleDeNavegacao controleAb93Eve;
	
	/**
	 * Supplies the legend lists for the Tipo and Unidade combo columns in windowLoad.
	 */
	private Aa131DAO aa131dao;
	/**
	 * Loads the calculation records for a worker in nvgAb83TrabalhadorFocusLost.
	 */
	private Fb01DAO fb01dao;
	
	/**
	 * Construtor padrao
	 * 
	 * @param owner Janela que chamou esta tela
	 */
	public SFP3002(Frame owner) {
		super(owner);
		setTitle("SFP3002 - Manuten\u00e7\u00e3o do 13\u00ba Sal\u00e1rio");
		// Runs after super(owner), so the dialog exists before components are added, positioned
		// and packed relative to the owner.
		initComponents();		
	}
	
	/**
	 * Este metodo e chamado a partir do construtor para inicializar a interface.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		nvgAb83Trabalhador = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblAb83Trabalhador = new Label();
		label2 = new Label();
		txtAb83DtAdmissao = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		label3 = new Label();
		txtAb83DtDemissao = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		btnExcluir = new Button();
		panel7 = new Panel();
		scrollPane1 = new ScrollPane();
		sprCalculos13 = new Spread();
		panel8 = new Panel();
		scrollPane2 = new ScrollPane();
		sprValores13 = new Spread();
		
		//======== this ========
		Container contentPane = getContentPane();
		// Null layout means every child needs explicit setBounds; the preferred-size blocks below
		// let pack still compute a size.
		contentPane.setLayout(null);
		
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Trabalhador",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			
			//---- label1 ----
			label1.setText("C\u00f3digo");
			panel1.add(label1);
			label1.setBounds(7, 22, 37, 14);
			
			//---- nvgAb83Trabalhador ----
			nvgAb83Trabalhador.setText(" ");
			nvgAb83Trabalhador.setMaxLength(10);
			// The lookup runs on focus loss, not on every keystroke, so a partly typed code never
			// triggers a search.
			nvgAb83Trabalhador.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb83TrabalhadorFocusLost(e);
				}
			});
			panel1.add(nvgAb83Trabalhador);
			nvgAb83Trabalhador.setBounds(44, 16, 99, 20);
			
			//---- lblAb83Trabalhador ----
			lblAb83Trabalhador.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb83Trabalhador);
			lblAb83Trabalhador.setBounds(145, 16, 340, 20);
			
			//---- label2 ----
			label2.setText("Admiss\u00e3o");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(497, 22), label2.getPreferredSize()));
			
			//---- txtAb83DtAdmissao ----
			txtAb83DtAdmissao.setEnabled(false);
			panel1.add(txtAb83DtAdmissao);
			txtAb83DtAdmissao.setBounds(545, 16, 100, 20);
			
			//---- label3 ----
			label3.setText("Demiss\u00e3o");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(658, 22), label3.getPreferredSize()));
			
			//---- txtAb83DtDemissao ----
			txtAb83DtDemissao.setEnabled(false);
			panel1.add(txtAb83DtDemissao);
			txtAb83DtDemissao.setBounds(706, 16, 100, 20);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// With a null layout the panel has no preferred size of its own, so it takes the
				// farthest right and bottom edges of its children; txtAb83DtDemissao at x 706 with
				// width 100 gives width 806 before insets.right is added.
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only the right and bottom insets are added because child bounds are already
				// measured from the panel's origin, which includes the left and top insets.
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// These bounds decide the real placement in the null-layout content pane; the preferred
		// size above only feeds pack.
		panel1.setBounds(1, 1, 1002, 48);
		
		//---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(892, 538, 109, 30);
		
		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "C\u00e1lculos",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);
			
			//---- sprCalculos13 ----
			sprCalculos13.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane1.setViewportView(sprCalculos13);
			panel7.add(scrollPane1);
			scrollPane1.setBounds(5, 17, 238, 461);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		panel7.setBounds(1, 49, 248, 483);
		
		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Valores",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);
			
			//---- sprValores13 ----
			sprValores13.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane2.setViewportView(sprValores13);
			panel8.add(scrollPane2);
			scrollPane2.setBounds(5, 17, 740, 461);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++) {
					Rectangle bounds = panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel8);
		panel8.setBounds(253, 49, 750, 483);
		
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Gives the content pane the extent that pack uses: panel8 ends at 253 + 750 = 1003
			// and btnExcluir at 538 + 30 = 568, so the size is 1003 × 568 plus the right and
			// bottom insets.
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
		// Must follow the preferred-size computation; otherwise pack would size the window from an
		// empty preferred size.
		pack();
		setLocationRelativeTo(getOwner());
		
		aa131dao = RootDAO.factory.getAa131DAO();
		fb01dao = RootDAO.factory.getFb01DAO();
		
		controleAb83Trab = new ControleDeNavegacao(Ab83.class);
		controleAb83Trab.adicionaComponente(nvgAb83Trabalhador, "ab83codigo");
		controleAb83Trab.adicionaComponente(lblAb83Trabalhador, "ab83nome");
		controleAb83Trab.adicionaComponente(txtAb83DtAdmissao, "ab83dtadmis");
		controleAb83Trab.adicionaComponente(txtAb83DtDemissao, "ab83dtres");
		
		sprCalculos13.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Skips intermediate events while a selection is still changing, so the values
				// grid is rebuilt only once per selection.
				if(e.getValueIsAdjusting())
					return;
				// Nothing is selected; the values grid is left as it is.
				if(sprCalculos13.getSelectedRow() < 0)
					return;
				// Clearing first keeps values from the previously selected calculation from mixing
				// with the new ones.
				sprValores13.apagarSpread();
				
				try {
					// Only the first row, in the order the DAO returned, may be deleted from this
					// screen; any other row disables Excluir.
					btnExcluir.setHabilitado(sprCalculos13.getSelectedRow() == 0);
					// The Fb01 stored in the hidden column by nvgAb83TrabalhadorFocusLost.
					Fb01 calculo = (Fb01)sprCalculos13.getValueAt(sprCalculos13.getSelectedRow(), "Instancia");
					if(calculo != null) {
						int i = 0;
						// Ordena os valores por codigo do evento e codigo do ab20
						Set<Fb011> valores = new TreeSet<Fb011>(new Comparator<Fb011>() {
							public int compare(Fb011 o1, Fb011 o2) {
								String s1 = o1.getAb93().getAb93codigo() + "/" + o1.getAb20().getAb20codigo();
								String s2 = o2.getAb93().getAb93codigo() + "/" + o2.getAb20().getAb20codigo();
								return s1.compareTo(s2);
							}
						});
						valores.addAll(calculo.getFb011s());
						for(Fb011 valor : valores) {
							sprValores13.addRow();
							// Row i matches the index of the row just added because i starts at 0
							// on an emptied grid and rises once per item.
							controleAb93Eve.setObjetoIdSpread(valor.getAb93().getAb93id(), i);
							// Raw codes are stored; the combo columns show them through the
							// legends loaded in windowLoad.
							sprValores13.setValueAt(valor.getAb93().getAb93tipo(), i, "Tipo");
							sprValores13.setValueAt(valor.getAb93().getAb93unid(), i, "Unidade");
							sprValores13.setValueAt(valor.getFb011ref(), i, "Ref");
							sprValores13.setValueAt(valor.getFb011valor(), i, "Valor");
							i++;
						}
					}
				} catch(Exception e1) {
					TelaErro.trataErro(e1, "Erro ao selecionar c\u00e1lculo de 13\u00ba sal\u00e1rio.");
				}
			}
		});
		
		sprCalculos13.adicionaColuna(new ColunaData().setNome("Data de c\u00e1lculo").setLarguraTexto(15).setEditavel(false));
		sprCalculos13.adicionaColuna(new ColunaData().setNome("Data de pagamento").setLarguraTexto(15).setEditavel(false));
		// Holds the whole Fb01 object per row, which the selection listener and the delete thread
		// read back.
		sprCalculos13.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCalculos13.setPermiteExclusao(false);
		sprCalculos13.setPermiteInclusao(false);
		// With sorting off, row 0 stays the first record the DAO returned, which the Excluir rule
		// depends on.
		sprCalculos13.setPermiteOrdenacao(false);
		sprCalculos13.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprCalculos13.configuraSpread();
		
		sprValores13.adicionaColuna(new ColunaNavegacao().setNome("Evento").setLarguraTexto(6).setEditavel(false));
		sprValores13.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setLarguraTexto(35).setEditavel(false));
		// Starts with no items; windowLoad adds the legend entries once the DAO is reachable.
		sprValores13.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(15).setEditavel(false));
		sprValores13.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Unidade").setLarguraTexto(15).setEditavel(false));
		// Two decimal places, limited to -999.99 through 999.99.
		sprValores13.adicionaColuna(new ColunaDecimal(2, true, new Decimal(-999.99), new Decimal(999.99)).setNome("Ref").setLarguraTexto(10).setEditavel(false));
		sprValores13.adicionaColuna(new ColunaDecimal(2, true, new Decimal(-99999999999999.99), new Decimal(99999999999999.99)).setNome("Valor").setLarguraTexto(18).setEditavel(false));
		sprValores13.setPermiteOrdenacao(false);
		sprValores13.setPermiteExclusao(false);
		sprValores13.setPermiteInclusao(false);
		sprValores13.configuraSpread();
		
		// Created after sprValores13 is configured, because it binds to the Evento and Descrição
		// column names. The selection listener uses it, which can happen only once rows exist
		// after the screen is shown.
		controleAb93Eve = new ControleDeNavegacao(Ab93.class);
		controleAb93Eve.adicionaComponente(sprValores13, "ab93codigo", "Evento", true);
		controleAb93Eve.adicionaComponente(sprValores13, "ab93nome", "Descri\u00e7\u00e3o");
		
		// Focus starts on the worker code, and the tab order runs code, calculations grid,
		// Excluir.
		super.setComponenteFocoInicial(nvgAb83Trabalhador);
		super.setFocusOrder(nvgAb83Trabalhador, sprCalculos13, btnExcluir);
	}
	
	@Override
	protected void windowLoad() {
		try {
			((ColunaComboBox)sprValores13.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox)sprValores13.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
			// Stays disabled until the first calculation row is selected.
			btnExcluir.setHabilitado(false);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	private void nvgAb83TrabalhadorFocusLost(FocusEvent e) {
		try {
			// Resets button and both grids before the lookup, so an invalid or new worker never
			// leaves the previous worker's data on screen.
			btnExcluir.setHabilitado(false);
			sprCalculos13.apagarSpread();
			sprValores13.apagarSpread();
			Ab83 trab = (Ab83)controleAb83Trab.getObjeto();
			// No worker resolved, for example an empty or unknown code; the screen simply stays
			// cleared.
			if(trab == null)
				return;
			List<Fb01> calculos = fb01dao.findFb01sByManutencao13Salario(trab.getAb83id());
			// A null or empty result gives a warning naming the worker code, and the grid stays
			// empty.
			if(calculos == null || calculos.size() == 0) {
				Mensagem.exibirMensagem("N\u00e3o foi encontrado registro de c\u00e1lculo de 13\u00ba sal\u00e1rio para o trabalhador " +
						trab.getAb83codigo() + ".", TipoMensagem.WARNING);
				return;
			}
			int i = 0;
			// One row per Fb01, in DAO order; row index i matches each addRow because the grid was
			// emptied above.
			for(Fb01 calc13 : calculos) {
				sprCalculos13.addRow();
				sprCalculos13.setValueAt(calc13.getFb01dtcalc(), i, "Data de c\u00e1lculo");
				sprCalculos13.setValueAt(calc13.getFb01dtpgto(), i, "Data de pagamento");
				sprCalculos13.setValueAt(calc13, i, "Instancia");
				i++;
			}
		} catch(Exception e1) {
			TelaErro.trataErro(e1, "Erro ao selecionar trabalhador.");
		}
	}
	
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			// Only an explicit NO_OPTION cancels; any other answer goes on to the deletion.
			if(Mensagem.exibirMensagem("Confirma exclus\u00e3o do c\u00e1lculo de 13\u00ba sal\u00e1rio?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			MultitecSwingThread swingThread = new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Reads the selected row inside the worker thread; the button is enabled only
					// while row 0 is selected, so this is the first calculation.
					Fb01 calculo = (Fb01)sprCalculos13.getValueAt(sprCalculos13.getSelectedRow(), "Instancia");
					SFP3002BO bo = ProcessoMultitec.factory.getSFP3002BO();
					// Hands the thread's control object to the business object before the deletion
					// runs.
					bo.setControleThread(getControleThread());
					bo.excluir13Salario(calculo);
					return true;
				}
			};
			// True means execucao finished and returned true; only then are the success message
			// shown and the screen reset.
			if(swingThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("C\u00e1lculo de 13\u00ba sal\u00e1rio exclu\u00eddo com sucesso.");
				btnExcluir.setHabilitado(false);
				sprCalculos13.apagarSpread();
				sprValores13.apagarSpread();
				// Clears the worker field through the navigation control, which also clears its
				// bound name and date fields, so a new worker must be entered.
				controleAb83Trab.setObjetoIdTextFieldNavegacao(null);
			}
		} catch(ValidacaoException e1) {
			// Validation failures from the business object appear as a warning message instead of
			// the error screen.
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e1) {
			TelaErro.trataErro(e1, "Erro ao excluir c\u00e1lculo de 13\u00ba sal\u00e1rio.");
		}
	}
	
	/**
	 * The getters below return the screen's components as they are, with no further logic.
	 */
	public Panel getPanel1() {
		return panel1;
	}
	
	public Label getLabel1() {
		return label1;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb83Trabalhador() {
		return nvgAb83Trabalhador;
	}
	
	public Label getLblAb83Trabalhador() {
		return lblAb83Trabalhador;
	}
	
	public Label getLabel2() {
		return label2;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtAb83DtAdmissao() {
		return txtAb83DtAdmissao;
	}
	
	public Label getLabel3() {
		return label3;
	}
	
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtAb83DtDemissao() {
		return txtAb83DtDemissao;
	}
	
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	
	public Spread getSprCalculos13() {
		return sprCalculos13;
	}
	
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	
	public Spread getSprValores13() {
		return sprValores13;
	}
	
	public Button getBtnExcluir() {
		return btnExcluir;
	}
	
}
