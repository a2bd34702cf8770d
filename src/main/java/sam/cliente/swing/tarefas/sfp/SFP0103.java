/*
 * Swing registration screen that edits the occurrence rows (Fb03) of one worker (Ab83) in a spread
 * grid. Picking a worker through the navigation fields fills the read-only header (cost center,
 * situation, type, admission and resignation dates), and exibirObjeto loads every Fb03 of that
 * worker into the grid, one row each. On save, validarRegistro checks every row, and executaSalvar
 * first deletes the Fb03s queued in fb03sParaDeletar by the row-delete listener, then writes each
 * row through Fb03BO. The operation code from getOperacao ("i", "a", "b", "c") decides which
 * fields are enabled, and the three auxiliary-screen buttons are enabled only in "c".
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab83BO;
import sam.business.sfp.Fb03BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb03;

/**
 * Overrides TelaCadastro hooks; one record on this screen is a worker together with all of that
 * worker's Fb03 rows, not a single Fb03.
 */
public class SFP0103 extends TelaCadastro {
	private Panel panel1;
	private TextFieldNavegacao nvgFb03trab;
	private Label label6;
	private TextFieldNavegacao nvgFb03nome;
	private TextFieldNavegacao nvgFb03codaux;
	private Label label1;
	private Label label2;
	private TextFieldNavegacao nvgAb20cc;
	private Label lblAb20cc;
	private Label label3;
	private Label lblAb83tipo;
	private ComboBox cmbAb83tipo;
	private TextFieldData txtAb83dtadmis;
	private TextFieldData txtAb83dtres;
	private Label label5;
	private Label label7;
	private Label label200;
	private Label lblSitTrabalhador;
	private ScrollPane scrollPane1;
	private Spread sprFb03s;
	private Button btnServicos;
	private Label label4;
	private Button btnImportarTXT;
	private Button btnDigSimplifica;
	private ControleDeNavegacao controleAb83trab;
	private ControleDeNavegacao controleAb20cc;
	private ControleDeNavegacao controleAb93eveSpr;
	private ControleDeNavegacao controleAb20ccSpr;

	/**
	 * Fb03 instances whose grid rows were removed, filled by the deleteRow listener and deleted at
	 * the start of executaSalvar; a new empty set is created each time operarTela runs with
	 * operation "a", and executaSalvar skips deletion while it is null.
	 */
	private Set<Fb03> fb03sParaDeletar;
	
	/**
	 * Obtained from the DAO factory in initComponents; used for loading by worker, per-object
	 * delete and bulk delete by worker.
	 */
	private Fb03DAO fb03dao;
	private Aa131DAO aa131dao;
	/**
	 * Supplies the worker situation code shown in lblSitTrabalhador.
	 */
	private Ab83BO ab83BO;
	
	public SFP0103(Frame telaPai) {
		// Passes a new Fb03 as search prototype, the search columns as "field;caption" and
		// "field;caption;flag" strings, and a join clause; the join takes the cost center from the
		// worker (ab20id = ab83cc), so search results show the worker's cost center rather than
		// the one stored on the occurrence.
		super(telaPai, new Fb03(),
				new String[]{"ab83codigo;Código", "ab83nome;Nome", "ab83codaux;Código Auxiliar", "ab93codigo;Evento", "ab93nome;Descrição do Evento", "ab93tipo;Tipo", "ab93unid;Unid", "fb03valor;Valor", "fb03dti;Dt. Inicial", "fb03dtf;Dt. Final", "ab20codigo;C. Custo", "ab20nome;Descrição do C. Custo"},
				new String[]{"ab83codigo;Código;C", "ab83nome;Nome;N", "ab83codaux;Código Auxiliar;N", "ab93codigo;Evento;N", "ab93nome;Descrição do Evento;N", "ab93tipo;Tipo;N", "ab93unid;Unid;N", "fb03valor;Valor;N", "fb03dti;Dt. Inicial;N", "fb03dtf;Dt. Final;N", "ab20codigo;C. Custo;N", "ab20nome;Descrição do C. Custo;N"},
				"INNER JOIN Ab83 ON ab83id = fb03trab INNER JOIN Ab93 ON ab93id = fb03eve INNER JOIN Ab20 ON ab20id = ab83cc");
		
		setTitle("SFP0103 - Ocorrências");
		// Components are built after the title is set; the legend combos are filled later in
		// windowLoad.
		initComponents();
	}

	protected void initComponents() {
		panel1 = new Panel();
		nvgFb03trab = new TextFieldNavegacao();
		label6 = new Label();
		nvgFb03nome = new TextFieldNavegacao();
		nvgFb03codaux = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		nvgAb20cc = new TextFieldNavegacao();
		lblAb20cc = new Label();
		label3 = new Label();
		lblAb83tipo = new Label();
		cmbAb83tipo = new ComboBox();
		txtAb83dtadmis = new TextFieldData();
		txtAb83dtres = new TextFieldData();
		label5 = new Label();
		label7 = new Label();
		label200 = new Label();
		lblSitTrabalhador = new Label();
		scrollPane1 = new ScrollPane();
		sprFb03s = new Spread();
		btnServicos = new Button();
		label4 = new Label();
		btnImportarTXT = new Button();
		btnDigSimplifica = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component is placed by the absolute setBounds calls below.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- nvgFb03trab ----
			nvgFb03trab.setMaxLength(10);
			panel1.add(nvgFb03trab);
			nvgFb03trab.setBounds(8, 30, 99, nvgFb03trab.getPreferredSize().height);

			//---- label6 ----
			label6.setText("C\u00f3digo");
			panel1.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 16), label6.getPreferredSize()));

			//---- nvgFb03nome ----
			nvgFb03nome.setMaxLength(70);
			panel1.add(nvgFb03nome);
			nvgFb03nome.setBounds(117, 30, 401, nvgFb03nome.getPreferredSize().height);

			//---- nvgFb03codaux ----
			nvgFb03codaux.setMaxLength(15);
			// Leaving the auxiliary-code field is the point where insert mode checks whether the
			// chosen worker already has occurrences.
			nvgFb03codaux.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgFb03codauxFocusLost(e);
				}
			});
			panel1.add(nvgFb03codaux);
			nvgFb03codaux.setBounds(528, 30, 135, nvgFb03codaux.getPreferredSize().height);

			//---- label1 ----
			label1.setText("Nome");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(117, 16), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("C\u00f3digo Auxiliar");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(528, 16), label2.getPreferredSize()));

			//---- nvgAb20cc ----
			nvgAb20cc.setMaxLength(7);
			panel1.add(nvgAb20cc);
			// Cost center fields get fixed sizes because they only display the worker's cost
			// center and are disabled in operarTela.
			nvgAb20cc.setBounds(8, 67, 80, 20);

			//---- lblAb20cc ----
			lblAb20cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb20cc);
			lblAb20cc.setBounds(90, 67, 350, 20);

			//---- label3 ----
			label3.setText("Centro de Custo");
			panel1.add(label3);
			label3.setBounds(8, 53, 83, label3.getPreferredSize().height);

			//---- lblAb83tipo ----
			lblAb83tipo.setText("Tipo");
			panel1.add(lblAb83tipo);
			lblAb83tipo.setBounds(673, 16, 24, 14);

			//---- cmbAb83tipo ----
			panel1.add(cmbAb83tipo);
			cmbAb83tipo.setBounds(673, 30, 163, 20);

			//---- txtAb83dtadmis ----
			panel1.add(txtAb83dtadmis);
			txtAb83dtadmis.setBounds(624, 67, 100, 20);

			//---- txtAb83dtres ----
			panel1.add(txtAb83dtres);
			txtAb83dtres.setBounds(736, 67, 100, 20);

			//---- label5 ----
			label5.setText("Admiss\u00e3o");
			panel1.add(label5);
			label5.setBounds(new Rectangle(new Point(624, 53), label5.getPreferredSize()));

			//---- label7 ----
			label7.setText("Demiss\u00e3o");
			panel1.add(label7);
			label7.setBounds(new Rectangle(new Point(736, 53), label7.getPreferredSize()));

			//---- label200 ----
			label200.setText("Situa\u00e7\u00e3o");
			panel1.add(label200);
			label200.setBounds(450, 53, 45, 14);

			//---- lblSitTrabalhador ----
			lblSitTrabalhador.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblSitTrabalhador);
			lblSitTrabalhador.setBounds(450, 67, 163, 20);

			{ // compute preferred size
				// Preferred size is the largest right and bottom edge among children plus right
				// and bottom insets; left and top insets are not added because child coordinates
				// already start inside them. Here the widest edge is 673+163 = 836 (also 736+100)
				// and the lowest 67+20 = 87.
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
		// Explicit bounds replace the computed preferred size for placement in the null-layout
		// content pane.
		panel1.setBounds(2, 0, 845, 96);

		//======== scrollPane1 ========
		{

			//---- sprFb03s ----
			sprFb03s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// AUTO_RESIZE_OFF keeps each column at its text width so the scroll pane scrolls
			// horizontally instead of squeezing 14 columns.
			scrollPane1.setViewportView(sprFb03s);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 102, 999, 481);

		//---- btnServicos ----
		btnServicos.setText("Servi\u00e7os");
		btnServicos.setMnemonic('S');
		btnServicos.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnServicosActionPerformed(e);
			}
		});
		contentPane.add(btnServicos);
		btnServicos.setBounds(852, 18, 62, 31);

		//---- label4 ----
		label4.setText("<html><b><center>Se n\u00e3o informado o centro de custo, ser\u00e1 considerado o centro de custo do cadastro do trabalhador.</center><b></html>");
		contentPane.add(label4);
		label4.setBounds(4, 587, 651, 16);

		//---- btnImportarTXT ----
		btnImportarTXT.setText("Importar Txt");
		btnImportarTXT.setMnemonic('I');
		btnImportarTXT.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnImportarTXTActionPerformed(e);
			}
		});
		contentPane.add(btnImportarTXT);
		btnImportarTXT.setBounds(919, 18, 84, 31);

		//---- btnDigSimplifica ----
		btnDigSimplifica.setText("Digita\u00e7\u00e3o Simplificada");
		btnDigSimplifica.setMnemonic('D');
		btnDigSimplifica.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnDigSimplificaActionPerformed(e);
			}
		});
		contentPane.add(btnDigSimplifica);
		btnDigSimplifica.setBounds(852, 54, 151, 31);

		{ // compute preferred size
			// Same bounding-box computation for the content pane: right edge 4+999 = 1003 (also
			// 919+84), bottom edge 587+16 = 603, plus insets, so pack() below sizes the window to
			// fit.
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
		// Centers the packed window over its owner frame.
		setLocationRelativeTo(getOwner());
		
		//DAO
		fb03dao = RootDAO.factory.getFb03DAO();
		ab83BO = ProcessoMultitec.factory.getAb83BO();
		
		//CONFIGURAR NAVEGAÇÕES NORMAIS
		controleAb83trab = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer index) {
				// getOper is used because inside this anonymous class super refers to
				// ControleDeNavegacao; in "i" only workers without a resignation date (ab83dtres
				// IS NULL) are offered, combined with the default client/server filter, while
				// other operations use the default where.
				if (getOper().equals("i")) {
					StringBuilder where = new StringBuilder("ab83dtres IS NULL ");
					where.append(RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()));
					return ParametrosWhere.createWhere(where.toString());
				} else {
					return super.getWhereNavegacao(index);
				}
			}
			@Override
			protected void preencherComponentes(Object[] objRetorno, int indice) {
				// The base class fills the bound worker fields first, so getObjeto below already
				// returns the resolved worker or null.
				super.preencherComponentes(objRetorno, indice);
				Ab83 ab83 = (Ab83) controleAb83trab.getObjeto();
				if (ab83 != null) {
					// Shows the worker's own cost center in the header, or clears it when the
					// worker has none.
					controleAb20cc.setObjetoIdTextFieldNavegacao(ab83.getAb20() == null ? null : ab83.getAb20().getAb20id());
					int situacao = ab83BO.obterSituacaoDoTrabalhador(ab83);
					// Situation codes 0, 1 and 2 map to working, on vacation and on leave; any
					// other value, e.g. 3, shows as dismissed.
					lblSitTrabalhador.setText(situacao == 0 ? "Trabalhando" : situacao == 1 ? "Em férias" : situacao == 2 ? "Afastado" : "Demitido");
					// The stored type value is used directly as the combo index, so the legend
					// items loaded in windowLoad must be in the same order as the stored codes.
					cmbAb83tipo.setSelectedIndex(ab83.getAb83tipo());
					txtAb83dtadmis.setValor(ab83.getAb83dtadmis());
					txtAb83dtres.setValor(ab83.getAb83dtres()); 
				} else {
					// No worker resolved: every header field is reset so nothing from the previous
					// worker remains visible.
					controleAb20cc.setObjetoIdTextFieldNavegacao(null);
					lblSitTrabalhador.setText("");
					cmbAb83tipo.setSelectedIndex(0);
					txtAb83dtadmis.setValor(null);
					txtAb83dtres.setValor(null);
				}
			}
		};
		// Each component is bound to the Ab83 column it displays and searches by.
		controleAb83trab.adicionaComponente(nvgFb03trab, "ab83codigo");
		controleAb83trab.adicionaComponente(nvgFb03nome, "ab83nome");
		controleAb83trab.adicionaComponente(nvgFb03codaux, "ab83codaux");
		controleAb20cc = new ControleDeNavegacao(Ab20.class);
		controleAb20cc.adicionaComponente(nvgAb20cc, "ab20codigo");
		controleAb20cc.adicionaComponente(lblAb20cc, "ab20nome");
		
		//SPREADS
		sprFb03s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Evento").setLarguraTexto(5));
		sprFb03s.adicionaColuna(new ColunaString().setNome("Descrição do Evento").setLarguraTexto(28).setEditavel(false));
		// Tipo and Unidade start with no items; windowLoad fills them from the ab93tipo and
		// ab93unid legends.
		sprFb03s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo").setLarguraTexto(15).setEditavel(false));
		sprFb03s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Unidade").setLarguraTexto(8).setEditavel(false));
		// Value column: two decimals, limited to the range 0 to 9.999999999999998E13.
		sprFb03s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.999999999999998E13)).setNome("Valor").setLarguraTexto(10));
		sprFb03s.adicionaColuna(new ColunaData(0, true).setNome("Dt. Inicial").setLarguraTexto(8));
		sprFb03s.adicionaColuna(new ColunaData(0, true).setNome("Dt. Final").setLarguraTexto(8));
		sprFb03s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo").setLarguraTexto(7));
		sprFb03s.adicionaColuna(new ColunaString().setNome("Descrição do C. Custo").setLarguraTexto(22).setEditavel(false));	
		sprFb03s.adicionaColuna(new ColunaCheckBox(true).setNome("Folha").setLarguraTexto(5));
		sprFb03s.adicionaColuna(new ColunaCheckBox(false).setNome("Adiant.").setLarguraTexto(5));
		sprFb03s.adicionaColuna(new ColunaCheckBox(false).setNome("13º Sal.").setLarguraTexto(5));
		sprFb03s.adicionaColuna(new ColunaCheckBox(false).setNome("Outros").setLarguraTexto(5));
		// Instancia holds the Fb03 behind a row loaded from the database, and stays null for rows
		// typed in; saving uses it to tell updates from inserts.
		sprFb03s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Called after all columns are added, as the last step of grid setup.
		sprFb03s.configuraSpread();
		sprFb03s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent e) {
				try {
					// Only rows backed by a stored Fb03 need queuing; new rows just disappear from
					// the grid.
					int row = e.getRow();
					if (sprFb03s.getValueAt(row, "Instancia") != null )
						fb03sParaDeletar.add((Fb03)sprFb03s.getValueAt(row, "Instancia"));
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao excluir linha.");
				}
				// Returns true in every case, including after an error has been reported.
				return true;
			}
		});

		// Resolving an event code in a row fills the description, type and unit columns of that
		// same row from Ab93.
		controleAb93eveSpr = new ControleDeNavegacao(Ab93.class);
		controleAb93eveSpr.adicionaComponente(sprFb03s, "ab93codigo", "Evento", true);
		controleAb93eveSpr.adicionaComponente(sprFb03s, "ab93nome", "Descrição do Evento");
		controleAb93eveSpr.adicionaComponente(sprFb03s, "ab93tipo", "Tipo");
		controleAb93eveSpr.adicionaComponente(sprFb03s, "ab93unid", "Unidade");
		// Cost center lookup per row; an empty cost center is allowed and label4 states that the
		// worker's cost center applies then.
		controleAb20ccSpr = new ControleDeNavegacao(Ab20.class);
		controleAb20ccSpr.adicionaComponente(sprFb03s, "ab20codigo", "C. Custo", true);
		controleAb20ccSpr.adicionaComponente(sprFb03s, "ab20nome", "Descrição do C. Custo");

		//CONFIGURACOES
		super.getMenu().setMenuImprimirEnabled(false);
		super.setEntidadesObrigatorias(Ab93.class, Ab20.class);
		super.setExibeControleThread(true);
		
		//FOCOS
		super.setComponenteFocoDefault(nvgFb03trab);
		// Focus skips the disabled header fields and goes from the worker fields through the
		// buttons into the grid.
		super.setFocusOrder(nvgFb03trab, nvgFb03nome, nvgFb03codaux, btnServicos, btnImportarTXT, btnDigSimplifica, sprFb03s);
	}
	
	@Override
	protected void windowLoad() {
		// Legends are read when the window loads, not in initComponents; if any lookup fails the
		// error is shown and the screen is disposed.
		aa131dao = RootDAO.factory.getAa131DAO();
		try {
			cmbAb83tipo.addItens(aa131dao.findLegendaByNome("ab83tipo"));
			((ColunaComboBox)sprFb03s.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox)sprFb03s.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
			super.dispose();
		}
		
	}
	
	@Override
	protected void operarTela() {
		// In "a" the worker is the record key, so its fields are locked and editing starts at the
		// first grid cell; a fresh delete queue is created for this edit.
		if (super.getOperacao().equals("a")) {
			fb03sParaDeletar = new HashSet<Fb03>();
			
			nvgFb03trab.setHabilitado(false);
			nvgFb03nome.setHabilitado(false);
			nvgFb03codaux.setHabilitado(false);
			
			sprFb03s.requestFocus();
			sprFb03s.editarCelula(0, 0);
		} else if (super.getOperacao().equals("b")) {
			nvgFb03trab.setHabilitado(true);
		}
		
		//componentes desabilitados em todas as operações
		nvgAb20cc.setHabilitado(false);
		cmbAb83tipo.setHabilitado(false);
		txtAb83dtadmis.setHabilitado(false);
		txtAb83dtres.setHabilitado(false);
		
		//componentes que só executam em CONSULTAR
		btnServicos.setHabilitado(super.getOperacao().equals("c"));
		btnImportarTXT.setHabilitado(super.getOperacao().equals("c"));
		btnDigSimplifica.setHabilitado(super.getOperacao().equals("c"));
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		Fb03 fb03 = (Fb03) entidade;
		// Resolving the worker through its control also fills the header via preencherComponentes
		// above.
		controleAb83trab.setObjetoIdTextFieldNavegacao(fb03.getAb83().getAb83id());
		// The grid is cleared before loading so rows of a previously shown worker do not remain.
		sprFb03s.apagarSpread();
		List<Fb03> fb03lista = fb03dao.findFb03sByIdTrabalhador(fb03.getAb83().getAb83id());
		if (fb03lista != null && fb03lista.size() > 0) {
			// row tracks the index of the row just appended by addRow, so each setValueAt and
			// setObjetoIdSpread targets that row.
			int row = 0;
			for (Fb03 f : fb03lista) {
				sprFb03s.addRow();
				controleAb93eveSpr.setObjetoIdSpread(f.getAb93() == null ? null : f.getAb93().getAb93id(), row);
				sprFb03s.setValueAt(f.getFb03valor(), row, "Valor");
				sprFb03s.setValueAt(f.getFb03dti(), row, "Dt. Inicial");
				sprFb03s.setValueAt(f.getFb03dtf(), row, "Dt. Final");
				controleAb20ccSpr.setObjetoIdSpread(f.getAb20() == null ? null : f.getAb20().getAb20id(), row);
				// Flags are stored as ints; only 1 shows as checked, so 0 or any other value such
				// as 2 shows unchecked.
				sprFb03s.setValueAt(f.getFb03ocofolha() == 1, row, "Folha");
				sprFb03s.setValueAt(f.getFb03ocoadiant() == 1, row, "Adiant.");
				sprFb03s.setValueAt(f.getFb03oco13() == 1, row, "13º Sal.");
				sprFb03s.setValueAt(f.getFb03ocooutros() == 1, row, "Outros");
				// Keeps the loaded Fb03 in the row so executaSalvar updates it instead of creating
				// a new one, and so deleteRow can queue it.
				sprFb03s.setValueAt(f, row, "Instancia");
				row++;
			}
		}
		
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Rows are checked in order and the first failure aborts with an exception naming the row
		// and column to focus.
		for (int i=0; i<sprFb03s.getRowCount(); i++) {
			if ((Ab83)controleAb83trab.getObjeto() == null)
				throw new ValidacaoCadastroException("Necessário informar um trabalhador.");
			
			if ((Ab93)controleAb93eveSpr.getObjetoInSpread(i) == null)
				throw new ValidacaoSpreadException("Necessário informar um evento.", sprFb03s, i, "Evento");
			
			if (sprFb03s.getValorDate(i, "Dt. Inicial") == null)
				throw new ValidacaoSpreadException("Necessário informar a data inicial.", sprFb03s, i, "Dt. Inicial");
			
			if (sprFb03s.getValorDate(i, "Dt. Final") == null)
				throw new ValidacaoSpreadException("Necessário informar a data final.", sprFb03s, i, "Dt. Final");
			
			// Only an initial date after the final date fails; equal dates, e.g. both on the same
			// day, pass because compareTo returns 0.
			if (sprFb03s.getValorDate(i, "Dt. Inicial").compareTo(sprFb03s.getValorDate(i, "Dt. Final")) > 0)
				throw new ValidacaoSpreadException("A data inicial não pode ser maior do que a data final.", sprFb03s, i, "Dt. Inicial");
			
			Ab20 ab20cc = (Ab20)controleAb20ccSpr.getObjetoInSpread(i);
			// Cost center codes shorter than 7 characters (the field length of both cost center
			// inputs) are treated as groups and rejected; a missing cost center passes.
			if (ab20cc != null)
				if (ab20cc.getAb20codigo().length() < 7)
					throw new ValidacaoSpreadException("O centro de custo não pode ser grupo.", sprFb03s, i, "C. Custo");
		}
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		
		//Se houver objetos para serem exclúidos, exclua-os.
		if (fb03sParaDeletar != null)
			if (fb03sParaDeletar.size() > 0)
				for(Fb03 f : fb03sParaDeletar)
					fb03dao.delete(f);
		
		// Deletions run before any row is written.
		Fb03 f = null;
		Fb03BO f03bo = ProcessoMultitec.factory.getFb03BO();
		for (int row=0; row < sprFb03s.getRowCount(); row++) {
			super.setMensagem("Salvando ocorrências");
			// Stored rows reuse their Fb03 from the Instancia column; new rows get a new instance.
			f = (Fb03) sprFb03s.getValueAt(row, "Instancia");
			if (f == null)
				f = new Fb03();
			
			f.setAb83((Ab83)controleAb83trab.getObjeto());
			f.setAb93((Ab93)controleAb93eveSpr.getObjetoInSpread(row));
			f.setFb03valor(sprFb03s.getValorDecimal(row, "Valor"));
			f.setFb03dti(sprFb03s.getValorDate(row, "Dt. Inicial"));
			f.setFb03dtf(sprFb03s.getValorDate(row, "Dt. Final"));
			f.setAb20((Ab20)controleAb20ccSpr.getObjetoInSpread(row));
			// Check boxes are written back as 1 for checked and 0 for unchecked, the reverse of
			// the mapping in exibirObjeto.
			f.setFb03ocofolha((sprFb03s.getValorBoolean(row, "Folha")) ? 1: 0);
			f.setFb03ocoadiant((sprFb03s.getValorBoolean(row, "Adiant.")) ? 1: 0);
			f.setFb03oco13((sprFb03s.getValorBoolean(row, "13º Sal.")) ? 1: 0);
			f.setFb03ocooutros((sprFb03s.getValorBoolean(row, "Outros")) ? 1: 0);
			f.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(f.getNomeEmpCentralizadora()));
			
			f.setFb03du(super.getDataUsrUltimaAlteracao());
			// txtNivel is not declared in this class and is read from the TelaCadastro side.
			f.setFb03nv(txtNivel.getValorInteger());
			try {
				f03bo.gravarOcorrencias(f);
			} catch (ValidacaoCadastroException ex) {
				Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			}
		}
		
		// Returns the Fb03 of the last row processed, or null when the grid has no rows.
		return f;
	}

	@Override
	protected void executaExcluir() throws Exception {
		// Deletes every Fb03 of the current worker in one call, not only the rows shown in the
		// grid.
		fb03dao.deleteFb03sByIdTrabalhador(controleAb83trab.getObjeto().getValorId());
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entBusca) {
		// Adds a filter on the chosen worker to the base search parameters; with no worker
		// selected the base parameters are returned as they are.
		ParametrosWhere parametros = super.comporObjetoBusca(entBusca);
		Ab83 ab83 = (Ab83)controleAb83trab.getObjeto();
		if (ab83 != null)
			parametros.addWhere("AND", "fb03trab = :trab", "trab", ab83.getAb83id());
		return parametros;
	}

	private void nvgFb03codauxFocusLost(FocusEvent e) {
		try {
			// The duplicate check applies only to insert mode.
			if (!super.getOperacao().equals("i"))
				return;
			
			// Ensures the grid has a first row to edit before the worker is checked, so this
			// happens even when no worker was resolved.
			if (sprFb03s.getRowCount() == 0) {
				sprFb03s.addRow();
				sprFb03s.editarCelula(0, 0);
			}
			
			Ab83 ab83 = (Ab83)controleAb83trab.getObjeto();
			if (ab83 == null) {
				return;
			}
			
			// If the worker already has an occurrence, the screen loads that record and switches
			// to update instead of creating a second set.
			Fb03 fb3 = fb03dao.findFb03ByIdTrabalhador(ab83.getValorId());
			if (fb3 != null) {
				Mensagem.exibirMensagem("Registro já existe.", TipoMensagem.WARNING);
				super.setRegistro(fb3);
				super.executaAtualizar();
			}
		} catch (Exception ex) {
			// Any failure is rethrown unchecked, since a focus listener cannot throw checked
			// exceptions.
			throw new MultitecRuntimeException("Erro ao verificar existência do registro.", ex);
		}
	}

	private void btnServicosActionPerformed(ActionEvent e) {
		try {
			// Opens the services screen with this screen as its owner; failures to open are
			// reported, not propagated.
			new SFP0103P1(this).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tarefa - SFP0103P1");
		}
	}

	private void btnImportarTXTActionPerformed(ActionEvent e) {
		try {
			// Opens the text-import screen with this screen as owner.
			new SFP0103P2(this).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tarefa - SFP0103P2");
		}
	}

	private void btnDigSimplificaActionPerformed(ActionEvent e) {
		try {
			// Opens the simplified-entry screen with this screen as owner.
			new SFP0103P3(this).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tarefa - SFP0103P3");
		}
	}

	// -------GETTERS-------
	private String getOper() {
		// Lets the anonymous navigation control reach this screen's operation code, where its own
		// super would resolve to ControleDeNavegacao.
		return super.getOperacao();
	}
	
	public Spread getSprFb03s() {
		return sprFb03s;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public TextFieldNavegacao getNvgFb03trab() {
		return nvgFb03trab;
	}
	public Label getLabel6() {
		return label6;
	}
	public TextFieldNavegacao getNvgFb03nome() {
		return nvgFb03nome;
	}
	public TextFieldNavegacao getNvgFb03codaux() {
		return nvgFb03codaux;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLabel2() {
		return label2;
	}
	public JScrollPane getScrollPane1() {
		return scrollPane1;
	}
	/**
	 * Returns the same grid as getSprFb03s.
	 */
	public Spread getSprFb03() {
		return sprFb03s;
	}
	public Label getLabel4() {
		return label4;
	}
	public Button getBtnServicos() {
		return btnServicos;
	}
	public Button getBtnImportarTXT() {
		return btnImportarTXT;
	}
	public Button getBtnDigSimplifica() {
		return btnDigSimplifica;
	}
	public TextFieldNavegacao getNvgAb20cc() {
		return nvgAb20cc;
	}
	public Label getLblAb20cc() {
		return lblAb20cc;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLblAb83tipo() {
		return lblAb83tipo;
	}
	public ComboBox getCmbAb83tipo() {
		return cmbAb83tipo;
	}
	public Label getLabel200() {
		return label200;
	}
	public Label getLblSitTrabalhador() {
		return lblSitTrabalhador;
	}
	public TextFieldData getTxtAb83dtadmis() {
		return txtAb83dtadmis;
	}
	public TextFieldData getTxtAb83dtres() {
		return txtAb83dtres;
	}
	public Label getLabel5() {
		return label5;
	}
	public Label getLabel7() {
		return label7;
	}
}
