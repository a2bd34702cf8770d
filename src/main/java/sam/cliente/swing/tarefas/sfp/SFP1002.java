/*
 * Screen that computes and saves collective vacations for a filtered set of Ab83 records.
 * windowLoad reads event codes, rates and roteiro keys from ab01dao into fields. Mostrar fills
 * sprTrabalhadores with one row per eligible Ab83, holding acquisition period, absence, salary and
 * day counts. Calcular/Gravar reads those rows back, so Mostrar must run first. For each row it
 * builds an Fb10 with Fb101 children and one or two Fb01 holding Fb011 events, runs the formulas,
 * and hands the whole batch to SFP1002BO.gravarFeriasColetivas in one call at the end.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab83BO;
import sam.business.kernel.FormulaBO;
import sam.business.sfp.SFP1002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab831DAO;
import sam.dao.cgs.Ab83DAO;
import sam.dao.cgs.Ab861DAO;
import sam.dao.cgs.Ab86DAO;
import sam.dao.cgs.Ab90DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb011DAO;
import sam.dao.sfp.Fb02DAO;
import sam.dao.sfp.Fb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;
import sam.vo.cgs.Ab90;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab95;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb10;
import sam.vo.sfp.Fb101;
import sam.vo.sfp.SFPVar;

/*
 * SFP1002 - Cálculo de Férias Coletivas.
 */
public class SFP1002 extends TelaProcesso {
	
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private Button btnMostrar;
	private Panel panel1;
	private Label label7;
	private TextFieldData txtDataPagamento;
	private Label label16;
	private TextFieldData txtDataAuxiliar;
	private Label label49;
	private TextFieldDecimal txtVlrAuxiliar1;
	private Label label50;
	private TextFieldDecimal txtVlrAuxiliar2;
	private Label label51;
	private TextFieldDecimal txtVlrAuxiliar3;
	private Label label9;
	private TextFieldData txtNotSaida;
	private Label label10;
	private TextFieldInteger txtDiasFerias;
	private Label label8;
	private TextFieldData txtInicioPerGozo;
	private Button btnCalcularGravar;
	private ScrollPane scrollPane1;
	/**
	 * Hand-off between Mostrar and Calcular/Gravar: cells are written and read by their header
	 * text, including the embedded "\n", so a renamed header must change in every setValueAt and
	 * getValor call too.
	 */
	private Spread sprTrabalhadores;
	private Label label11;
	private Panel panel4;
	private Label label6;
	private TextFieldNavegacao nvgAb86Roteiro;
	private Label lblAb86Roteiro;
	private Label label5;
	private TextFieldNavegacao nvgAb95Afastamento;
	private Label lblAb95Afastamento;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private CheckBox chkGerarOcoSCA;

	private ControleDeNavegacao controleAb83TrabIni;
	private ControleDeNavegacao controleAb83TrabFim;
	private ControleDeNavegacao controleAb20CcIni;
	private ControleDeNavegacao controleAb20CcFim;
	private ControleDeNavegacao controleAb95Afast;
	private ControleDeNavegacao controleAb86Rot;
	/**
	 * Maps a spread row back to its Ab83 through the "Código" column; Calcular/Gravar depends on
	 * it to recover the record behind each row.
	 */
	private ControleDeNavegacao controleAb83TrabSpread;
	
	/**
	 * Event codes, rates and keys below are loaded once in windowLoad from ab01dao under "SFP";
	 * comporSFPVar and the calculation read them on every row.
	 */
	private String eveFaltaDesc;
	private String eveSalMensal;
	private String eveSalHora;	
	private String eveFeriasLiquida; 
	private String eveComplFerRend; 
	private String eveComplFerDesc;	
	private String tabelaIR;
	/**
	 * Rates, indices and the salary minimum are read without a null check and reach comporSFPVar
	 * as loaded, null included.
	 */
	private Decimal taxaContribPrevTerc0;
	private Decimal taxaContribPrevTerc1;
	private Decimal taxaContribPrevTerc2;
	private Decimal taxaContribPrevTerc3;
	private Decimal taxaContribPrevTerc4;
	private Decimal taxaContribPrevTerc5;
	private Decimal taxaRat;
	private Decimal indiceFap;
	private Decimal taxaInssEmpresa;
	private Decimal taxaIsentaFilan;
	private String eveArredRend;
	private String eveArredDesc;
	private String eveComplRend;
	private String eveComplDesc;
	private Decimal salarioMinimo;
	/**
	 * Passed unchanged to SFP1002BO.gravarFeriasColetivas.
	 */
	private String maFerias;
	/**
	 * Key of the Ab86 whose events form the highest-remuneration run; when no Ab86 matches it,
	 * that run is skipped and fb10vlrmr sums to zero.
	 */
	private String roteiroMRferias;
	
	/**
	 * Taken from the factories at the end of initComponents, so they are set before windowLoad or
	 * any button handler runs.
	 */
	private Ab01DAO ab01dao;
	private Ab83DAO ab83dao;
	private Fb02DAO fb02dao;
	private Fb10DAO fb10dao;
	private Fb011DAO fb011dao;
	private Ab93DAO ab93dao;
	private Ab831DAO ab831dao;
	private Ab86DAO ab86dao;
	private Ab861DAO ab861dao;
	private Ab90DAO ab90dao;
	private Ab83BO ab83BO;	
	
	/**
	 * Builds the widgets only; the SFP parameters are loaded later in windowLoad, and the screen
	 * closes there if a required one is missing.
	 */
	public SFP1002(Frame owner) {
		super(owner);
		super.setTitle("SFP1002 - Cálculo de Férias Coletivas");
		initComponents();
	}

	/**
	 * Lays out every component by absolute bounds, then wires the navigation controls, defines the
	 * spread columns and sets the focus order.
	 */
	private void initComponents() {
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		btnMostrar = new Button();
		panel1 = new Panel();
		label7 = new Label();
		txtDataPagamento = new TextFieldData();
		label16 = new Label();
		txtDataAuxiliar = new TextFieldData();
		label49 = new Label();
		txtVlrAuxiliar1 = new TextFieldDecimal();
		label50 = new Label();
		txtVlrAuxiliar2 = new TextFieldDecimal();
		label51 = new Label();
		txtVlrAuxiliar3 = new TextFieldDecimal();
		label9 = new Label();
		txtNotSaida = new TextFieldData();
		label10 = new Label();
		txtDiasFerias = new TextFieldInteger();
		label8 = new Label();
		txtInicioPerGozo = new TextFieldData();
		btnCalcularGravar = new Button();
		scrollPane1 = new ScrollPane();
		sprTrabalhadores = new Spread();
		label11 = new Label();
		panel4 = new Panel();
		label6 = new Label();
		nvgAb86Roteiro = new TextFieldNavegacao();
		lblAb86Roteiro = new Label();
		label5 = new Label();
		nvgAb95Afastamento = new TextFieldNavegacao();
		lblAb95Afastamento = new Label();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		chkGerarOcoSCA = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so every component added below needs
		// its own setBounds call.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Trabalhador"));
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(41, 17, 99, 20);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(41, 43, 99, 20);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(9, 23), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(9, 49), label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 468, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 43, 468, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(617, 24, 40, 33);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the farthest right and bottom edge among the children plus the
				// right and bottom insets; for panel2, btlAb83 ends at 617 + 40 = 657, the widest
				// edge.
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(2, 0, 667, 72);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// Listeners only delegate, so the handler methods below hold all of the logic.
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(785, 613, 106, 28);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("F\u00e9rias coletivas"));
			panel1.setLayout(null);

			//---- label7 ----
			label7.setText("Pagto");
			panel1.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 59), label7.getPreferredSize()));
			panel1.add(txtDataPagamento);
			txtDataPagamento.setBounds(38, 53, 100, 20);

			//---- label16 ----
			label16.setText("Data auxiliar");
			panel1.add(label16);
			label16.setBounds(149, 31, 66, 14);
			panel1.add(txtDataAuxiliar);
			txtDataAuxiliar.setBounds(223, 25, 100, 20);

			//---- label49 ----
			label49.setText("Valor auxiliar 1");
			panel1.add(label49);
			label49.setBounds(149, 59, 73, 14);
			panel1.add(txtVlrAuxiliar1);
			txtVlrAuxiliar1.setBounds(223, 53, 100, 20);

			//---- label50 ----
			label50.setText("Valor auxiliar 2");
			panel1.add(label50);
			label50.setBounds(149, 87, 73, 14);
			panel1.add(txtVlrAuxiliar2);
			txtVlrAuxiliar2.setBounds(223, 81, 100, 20);

			//---- label51 ----
			label51.setText("Valor auxiliar 3");
			panel1.add(label51);
			label51.setBounds(149, 115, 73, 14);
			panel1.add(txtVlrAuxiliar3);
			txtVlrAuxiliar3.setBounds(223, 109, 100, 20);

			//---- label9 ----
			label9.setText("Sa\u00edda");
			panel1.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 115), label9.getPreferredSize()));
			panel1.add(txtNotSaida);
			txtNotSaida.setBounds(38, 109, 100, 20);

			//---- label10 ----
			label10.setText("Dias de gozo");
			panel1.add(label10);
			label10.setBounds(8, 31, 66, label10.getPreferredSize().height);

			//---- txtDiasFerias ----
			txtDiasFerias.setMaxValue(9999L);
			// Field accepts at most 9999; Mostrar still rejects any value of zero or less.
			panel1.add(txtDiasFerias);
			txtDiasFerias.setBounds(104, 25, txtDiasFerias.getPreferredSize().width, 20);

			//---- label8 ----
			label8.setText("Gozo");
			panel1.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 87), label8.getPreferredSize()));

			//---- txtInicioPerGozo ----
			txtInicioPerGozo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtInicioPerGozoFocusLost(e);
				}
			});
			panel1.add(txtInicioPerGozo);
			txtInicioPerGozo.setBounds(38, 81, 100, 20);

			{
				// compute preferred size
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
		panel1.setBounds(673, 0, 332, 144);

		//---- btnCalcularGravar ----
		btnCalcularGravar.setText("Calcular/Gravar");
		btnCalcularGravar.setMnemonic('C');
		btnCalcularGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCalcularGravarActionPerformed(e);
			}
		});
		contentPane.add(btnCalcularGravar);
		btnCalcularGravar.setBounds(897, 613, 106, 28);

		//---- sprTrabalhadores ----
		sprTrabalhadores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane1.setViewportView(sprTrabalhadores);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 151, 999, 455);

		//---- label11 ----
		label11.setText("<html><b>F7 para excluir trabalhadores que n\u00e3o ter\u00e3o f\u00e9rias.</b></html>");
		contentPane.add(label11);
		label11.setBounds(new Rectangle(new Point(4, 609), label11.getPreferredSize()));

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("C\u00e1lculos"));
			panel4.setLayout(null);

			//---- label6 ----
			label6.setText("Roteiro");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 49), label6.getPreferredSize()));

			//---- nvgAb86Roteiro ----
			nvgAb86Roteiro.setMaxLength(4);
			panel4.add(nvgAb86Roteiro);
			nvgAb86Roteiro.setBounds(46, 43, 57, 20);

			//---- lblAb86Roteiro ----
			lblAb86Roteiro.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb86Roteiro);
			lblAb86Roteiro.setBounds(105, 43, 180, 20);

			//---- label5 ----
			label5.setText("Licen\u00e7a");
			panel4.add(label5);
			label5.setBounds(8, 23, 37, label5.getPreferredSize().height);

			//---- nvgAb95Afastamento ----
			nvgAb95Afastamento.setMaxLength(2);
			panel4.add(nvgAb95Afastamento);
			nvgAb95Afastamento.setBounds(46, 17, 57, 20);

			//---- lblAb95Afastamento ----
			lblAb95Afastamento.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb95Afastamento);
			lblAb95Afastamento.setBounds(105, 17, 180, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(375, 72, 294, 72);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Centro de Custo"));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			nvgAb20ccIni.setBounds(41, 17, 80, 20);

			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(41, 43, 80, 20);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(9, 23), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(9, 49), label4.getPreferredSize()));

			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(123, 17, 190, 20);

			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(123, 43, 190, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(319, 23, 40, 33);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(2, 72, 369, 72);

		//---- chkGerarOcoSCA ----
		chkGerarOcoSCA.setText("Gerar ocorr\u00eancia no SCA");
		// Starts ticked, and its value is read only when the batch is saved.
		chkGerarOcoSCA.setSelected(true);
		chkGerarOcoSCA.setSelectDefault(true);
		contentPane.add(chkGerarOcoSCA);
		chkGerarOcoSCA.setBounds(337, 607, 156, chkGerarOcoSCA.getPreferredSize().height);

		{
			// compute preferred size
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
		// pack sizes the window from the content pane preferred size computed just above, so that
		// block must run first.
		pack();
		setLocationRelativeTo(getOwner());

		ab01dao = RootDAO.factory.getAb01DAO();
		ab83dao = RootDAO.factory.getAb83DAO();
		fb02dao = RootDAO.factory.getFb02DAO();
		fb10dao = RootDAO.factory.getFb10DAO();
		fb011dao = RootDAO.factory.getFb011DAO();
		ab93dao = RootDAO.factory.getAb93DAO();
		ab831dao = RootDAO.factory.getAb831DAO();
		ab86dao = RootDAO.factory.getAb86DAO();
		ab861dao = RootDAO.factory.getAb861DAO();
		ab90dao = RootDAO.factory.getAb90DAO();
		ab83BO = ProcessoMultitec.factory.getAb83BO();
		// Both range ends list only Ab83 with ab83tipo = 0, plus the default where built from the
		// client/server id, so the list button shows the same set at either end.
		controleAb83TrabIni = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer numeroConexao) {
				return ParametrosWhere.createWhere("ab83tipo = 0 " + 
						RootDAO.getWherePadrao("AND", Ab83.class, SFP1002.this.getIdClientServer()));
			}
		};
		controleAb83TrabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83TrabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		controleAb83TrabFim = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer numeroConexao) {
				return ParametrosWhere.createWhere("ab83tipo = 0 " + 
						RootDAO.getWherePadrao("AND", Ab83.class, SFP1002.this.getIdClientServer()));
			}
		};
		controleAb83TrabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83TrabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		// Links the two Ab83 controls as a range; its getWhereInicialFinal is the worker filter
		// Mostrar passes to findAb83sByCCAndData.
		btlAb83.configurarButtonList(this, 
				"Trabalhadores", 
				new String[]{"ab83codigo;Código", "ab83nome;Nome"}, 
				controleAb83TrabIni, 
				controleAb83TrabFim);
		// Cost-centre controls use no custom where, unlike the Ab83 ones above.
		controleAb20CcIni = new ControleDeNavegacao(Ab20.class);
		controleAb20CcIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20CcIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
		controleAb20CcFim = new ControleDeNavegacao(Ab20.class);
		controleAb20CcFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20CcFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
		btlAb20.configurarButtonList(this, 
				"Centro de Custo", 
				new String[]{"ab20codigo;Código", "ab20nome;Nome"}, 
				controleAb20CcIni, 
				controleAb20CcFim);
		// Mostrar requires a selected Ab95, and the save passes it to the business object.
		controleAb95Afast = new ControleDeNavegacao(Ab95.class);
		controleAb95Afast.adicionaComponente(nvgAb95Afastamento, "ab95codigo");
		controleAb95Afast.adicionaComponente(lblAb95Afastamento, "ab95nome");
		controleAb86Rot = new ControleDeNavegacao(Ab86.class);
		controleAb86Rot.adicionaComponente(nvgAb86Roteiro, "ab86codigo");
		controleAb86Rot.adicionaComponente(lblAb86Roteiro, "ab86descr");
		// Column order and header text are fixed here; every column without setEditavel(false) is
		// one whose value Calcular/Gravar reads back, so a change typed there flows into the saved
		// record.
		sprTrabalhadores.adicionaColuna(new ColunaNavegacao().setNome("Código").setLarguraTexto(8).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(38).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaData().setNome("Admissão").setLarguraTexto(10).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaDecimal(2, true).setNome("Dias \n Afastados").setLarguraTexto(8));
		sprTrabalhadores.adicionaColuna(new ColunaData().setNome("P. Aquisitivo \n Inicial").setLarguraTexto(9).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaData().setNome("P. Aquisitivo \n Final").setLarguraTexto(9).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaDecimal(2, true).setNome("Dias \n Faltas").setLarguraTexto(5));
		sprTrabalhadores.adicionaColuna(new ColunaDecimal(2, true).setNome("Salário").setLarguraTexto(9).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaInteger().setNome("Dias Férias \n Adiantados").setLarguraTexto(8).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaInteger().setNome("Meses \n Trab.").setLarguraTexto(5));
		sprTrabalhadores.adicionaColuna(new ColunaInteger().setNome("Dias Direito \n Férias").setLarguraTexto(8));
		sprTrabalhadores.adicionaColuna(new ColunaInteger().setNome("Dias \n Férias").setLarguraTexto(5));
		sprTrabalhadores.adicionaColuna(new ColunaInteger().setNome("Dias Licença \n Remunerada").setLarguraTexto(9));
		// Rows cannot be added by hand; they come only from Mostrar, and the label tells users F7
		// removes rows they do not want.
		sprTrabalhadores.setPermiteInclusao(false);
		sprTrabalhadores.configuraSpread();
		// Registers the code and name columns so getObjetoInSpread(row) can return the Ab83 behind
		// a row.
		controleAb83TrabSpread = new ControleDeNavegacao(Ab83.class);
		controleAb83TrabSpread.adicionaComponente(sprTrabalhadores, "ab83codigo", "Código", true);
		controleAb83TrabSpread.adicionaComponente(sprTrabalhadores, "ab83nome", "Nome");
		txtDataPagamento.setExibeDefault(true);
		txtInicioPerGozo.setExibeDefault(true);
		txtDataAuxiliar.setExibeDefault(true);
		// Focus starts on the first worker code, and the tab order then follows the panels from
		// top left to the two buttons.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		super.setFocusOrder(nvgAb83trabIni,
				nvgAb83trabFim, btlAb83,
				nvgAb20ccIni, nvgAb20ccFim, btlAb20,
				nvgAb95Afastamento, nvgAb86Roteiro,
				txtDiasFerias, txtDataPagamento, txtInicioPerGozo, txtNotSaida,
				txtDataAuxiliar,txtVlrAuxiliar1, txtVlrAuxiliar2, txtVlrAuxiliar3,
				chkGerarOcoSCA,
				btnMostrar, btnCalcularGravar);
	}

	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
			ControleDeNavegacao.inicialFinal(controleAb20CcIni, controleAb20CcFim);
			eveFaltaDesc = ab01dao.findOneStringByCcp("EVEFALTADESC", "SFP");
			if(eveFaltaDesc == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para desconto de faltas da folha.", TipoMensagem.WARNING);
				super.dispose();
				return;				
			}
			eveSalMensal = ab01dao.findOneStringByCcp("EVESALMENSAL", "SFP");
			if(eveSalMensal == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para salário mensalista.", TipoMensagem.WARNING);
				super.dispose();
				return;				
			}
			eveSalHora  = ab01dao.findOneStringByCcp("EVESALHORA", "SFP");
			if(eveSalHora == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para salário horista.", TipoMensagem.WARNING);
				super.dispose();
				return;				
			}
			eveFeriasLiquida = ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
			if(eveFeriasLiquida == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para férias líquida.", TipoMensagem.WARNING);
				super.dispose();
				return;				
			}
			eveComplFerRend = ab01dao.findOneStringByCcp("EVECOMPLFERREND", "SFP");
			if(eveComplFerRend == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para complemento de férias rendimentos.", TipoMensagem.WARNING);
				super.dispose();
				return;				
			}
			eveComplFerDesc = ab01dao.findOneStringByCcp("EVECOMPLFERDESC", "SFP");
			if(eveComplFerDesc == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para complemento de férias descontos.", TipoMensagem.WARNING);
				super.dispose();
				return;				
			}
			tabelaIR = ab01dao.findOneStringByCcp("TABELAIR", "SFP");
			if(tabelaIR == null) {
				Mensagem.exibirMensagem("Não existe tabela de IR cadastrada para cálculo de folha.", TipoMensagem.WARNING);
				super.dispose();
				return;				
			}
			// From here on nothing is checked for null; missing values are kept as null in their
			// fields.
			taxaContribPrevTerc0 = ab01dao.findOneDecimalByCcp("CPTTAXA0", "SFP");
			taxaContribPrevTerc1 = ab01dao.findOneDecimalByCcp("CPTTAXA1", "SFP");
			taxaContribPrevTerc2 = ab01dao.findOneDecimalByCcp("CPTTAXA2", "SFP");
			taxaContribPrevTerc3 = ab01dao.findOneDecimalByCcp("CPTTAXA3", "SFP");
			taxaContribPrevTerc4 = ab01dao.findOneDecimalByCcp("CPTTAXA4", "SFP");
			taxaContribPrevTerc5 = ab01dao.findOneDecimalByCcp("CPTTAXA5", "SFP");
			taxaRat = ab01dao.findOneDecimalByCcp("TAXARAT", "SFP");
			indiceFap = ab01dao.findOneDecimalByCcp("INDICEFAP", "SFP");
			taxaInssEmpresa = ab01dao.findOneDecimalByCcp("TAXAINSSEMPRESA", "SFP");
			taxaIsentaFilan = ab01dao.findOneDecimalByCcp("TAXAISENTAFILAN", "SFP");
			eveArredRend = ab01dao.findOneStringByCcp("EVEARREDREND", "SFP");
			eveArredDesc = ab01dao.findOneStringByCcp("EVEARREDDESC", "SFP");
			eveComplRend = ab01dao.findOneStringByCcp("EVECOMPLREND", "SFP");
			eveComplDesc = ab01dao.findOneStringByCcp("EVECOMPLDESC", "SFP");
			salarioMinimo = ab01dao.findOneDecimalByCcp("SALARIOMINIMO", "SFP");
			maFerias = ab01dao.findOneStringByCcp("MAFERIAS", "SFP");
			roteiroMRferias = ab01dao.findOneStringByCcp("ROTEIROMRFERIAS", "SFP");
		} catch (Exception e) {
			// Any load failure closes the screen, since the calculations need these values.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Clears the spread before validating, so a failed check leaves it empty and Calcular/Gravar
	 * then refuses to run.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprTrabalhadores.apagarSpread();
			if(controleAb95Afast.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o motivo de afastamento para licença remunerada.", TipoMensagem.WARNING);
				nvgAb95Afastamento.requestFocus();
				return;
			}
			if(controleAb86Rot.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o roteiro de cálculo para férias.", TipoMensagem.WARNING);
				nvgAb86Roteiro.requestFocus();
				return;					
			}
			if(txtDiasFerias.getValorInteger().intValue() <= 0) {
				Mensagem.exibirMensagem("Dias de férias devem ser maiores que 0.", TipoMensagem.WARNING);
				txtDiasFerias.requestFocus();
				return;
			}			
			// Candidates come from the worker range, the cost-centre range and the payment date;
			// an empty or null result stops here, before the background thread starts.
			List<Ab83> ab83s = ab83dao.findAb83sByCCAndData(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), txtDataPagamento.getValorDate());
			if(ab83s == null || ab83s.size() == 0) {
				Mensagem.exibirMensagem("Nenhum trabalhador encontrado no filtro selecionado.", TipoMensagem.WARNING);
				return;
			}
			// Work runs on a MultitecSwingThread; index counts only the rows actually added,
			// because skipped records add no row and the loop variable cannot serve as the row
			// number.
			new MultitecSwingThread("Aguarde...", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					int index = 0;					
					Date dtInicioGozo = txtInicioPerGozo.getValorDate();
					Date dtFimGozo;
					Date perAquiIni;
					Date per;
					for(Ab83 ab : ab83s) {
						dtFimGozo = fb10dao.findFb10PeriodoGozoFinalByIdTrabalhador(ab.getAb83id());
						//Já existe período de gozo cadastrado para o trabalhador.
						if(dtFimGozo != null && dtInicioGozo.compareTo(dtFimGozo) <= 0) {
							Mensagem.exibirMensagem("Já existe um registro de férias para o trabalhador " +
									ab.getAb83codigo() + " com o período de gozo terminado em " + new SimpleDateFormat("dd/MM/yyyy").format(dtFimGozo) + ".", TipoMensagem.WARNING);
							continue;
						}
						// Situation 2 warns and skips, situation 3 skips silently, and every other
						// value falls through to get a row.
						switch(ab83BO.obterSituacaoDoTrabalhador(ab)) {
							//Afastado.
							case 2:
								Mensagem.exibirMensagem("O trabalhador " + ab.getAb83nome() + " está afastado.", 
										TipoMensagem.WARNING);
								continue;
							case 3:
								continue;
						}
						sprTrabalhadores.addRow();
						sprTrabalhadores.setValueAt(ab.getAb83codigo(), index, "Código");
						sprTrabalhadores.setValueAt(ab.getAb83nome(), index, "Nome");
						sprTrabalhadores.setValueAt(ab.getAb83dtadmis(), index, "Admissão");
						Calendar cal = new GregorianCalendar();					
						//Obtém o último período aquisitivo de férias calculadas para o trabalhador.
						Date ultimoPerAqui = fb10dao.findFb10UltimoPerAquiByIdTrabalhador(ab.getAb83id());
						//Já existe período aquisitivo de férias cadastrado para o trabalhador.
						if(ultimoPerAqui != null) {
							cal.setTime(ultimoPerAqui);
							cal.add(Calendar.DATE, +1);
							perAquiIni = cal.getTime();
							sprTrabalhadores.setValueAt(perAquiIni, index, "P. Aquisitivo \n Inicial");
						}
						else {
							perAquiIni = ab.getAb83dtadmis();
							sprTrabalhadores.setValueAt(perAquiIni, index, "P. Aquisitivo \n Inicial");
							cal.setTime(perAquiIni);
						}
						// The end is one year after the start, less one day, so a start on day 10
						// of a month ends on day 9 of that month a year later.
						cal.add(Calendar.YEAR, + 1);
						cal.add(Calendar.DATE, -1);
						per = cal.getTime();
						sprTrabalhadores.setValueAt(per, index, "P. Aquisitivo \n Final");
						int diasAfastados = 0;									
						// Each row returned is clipped to the acquisition period: the later of
						// departure and period start, and the earlier of return and period end, as
						// chosen by the sign of dateDif.
						ListResultSet rs = fb02dao.findDadosFb02sByFeriasAndRescisao(ab.getAb83id(), perAquiIni, per);
						if(rs != null) {
							for(int r = 0; r < rs.size(); r++) {
								Date dtIni, dtFim;											
								dtIni = MetodosDiversos.dateDif(perAquiIni, rs.getDate(r, "fb02dtsai"), MetodosDiversos.TipoData.DIAS) > 0 ?
										rs.getDate(r, "fb02dtsai"): perAquiIni;
								dtFim = MetodosDiversos.dateDif(per, rs.getDate(r, "fb02dtret"), MetodosDiversos.TipoData.DIAS) > 0 ? per: rs.getDate(r, "fb02dtret");											
								diasAfastados += MetodosDiversos.dateDif(dtIni, dtFim, MetodosDiversos.TipoData.DIAS);
								// When the return falls after the period end, dtFim was clipped to
								// per, and the extra day counts per itself; ten days before per
								// with a later return gives 10 + 1 = 11.
								if(MetodosDiversos.dateDif(rs.getDate(r, "fb02dtret"), per, MetodosDiversos.TipoData.DIAS) != 0 && dtFim.compareTo(per) == 0) {
									diasAfastados++;
								}
							}
							// Only written when the query returns a list, so with a null result
							// the cell stays empty.
							sprTrabalhadores.setValueAt(diasAfastados, index, "Dias \n Afastados");
						}										
						// The absence reference over the acquisition period becomes days as ref /
						// ab83hs * 6, rounded to one decimal: 16 with ab83hs 44 gives 16 / 44 * 6
						// = 2.2. An ab83hs of zero or less yields 0.
						Decimal refFaltas = fb011dao.findFb011RefByTrabAndEventoAndData(ab.getAb83id(), eveFaltaDesc, perAquiIni, per);
						Decimal diasFaltas = null;
						if(refFaltas != null) {
							if(ab.getAb83hs().intValue() > 0) {
								diasFaltas = refFaltas.divide(ab.getAb83hs().intValue(), Scale.ROUND_34).multiply(6.0).round(1);
							}
							else {
								diasFaltas = new Decimal(0);
							}
						}
						sprTrabalhadores.setValueAt(diasFaltas, index, "Dias \n Faltas");
						// With ab83saltipo 1 the salary is ab83salvlr as is; otherwise it is
						// ab83salvlr * ab83hs * 5, rounded to two decimals, so 10.00 with 44 gives
						// 2200.00.
						Decimal valorTotal =  ab.getAb83saltipo() == 1 ?
								ab.getAb83salvlr() : ab.getAb83salvlr().multiply(ab.getAb83hs().intValue()).multiply(5.0).round(2);											
						sprTrabalhadores.setValueAt(valorTotal, index, "Salário");											
						// Adds the fb10diasferias of every advance found up to the period end;
						// with no list the count stays 0.
						List<Fb10> fb10s = fb10dao.findFb10sAdiantamentosByIdTrabalhadorAndData(ab.getAb83id(), per);
						int diasAdiantados = 0;
						if(fb10s != null) {
							for(Fb10 fb : fb10s) {
								diasAdiantados += fb.getFb10diasferias();
							}
						}
						sprTrabalhadores.setValueAt(diasAdiantados, index, "Dias Férias \n Adiantados");											
						// Months are counted from the acquisition start to the day before the gozo
						// start, through calcularQtdeMeses.
						Calendar dtAux = new GregorianCalendar();
						dtAux.setTime(txtInicioPerGozo.getValorDate());
						dtAux.add(Calendar.DATE, -1);
						int meses = calcularQtdeMeses(perAquiIni, dtAux.getTime());
						sprTrabalhadores.setValueAt(meses, index, "Meses \n Trab.");
						int dias = 0;
						// Days of right follow the absence bands: up to 5 days gives 30, up to 14
						// gives 24, up to 23 gives 18, up to 32 gives 12, and more gives 0. With
						// 180 or more days away the right is 0. diasFaltas is null when no absence
						// ref was found, and then it counts as no absence.
						if(diasAfastados < 180) {
							if(diasFaltas == null || diasFaltas.compareTo(new Decimal(5)) <= 0) {
								dias = 30;
							}
							else if(diasFaltas.compareTo(new Decimal(14)) <= 0) {
								dias = 24;
							}
							else if(diasFaltas.compareTo(new Decimal(23)) <= 0) {
								dias = 18;
							}
							else if(diasFaltas.compareTo(new Decimal(32)) <= 0) {
								dias = 12;
							}									
						}
						// Under 12 months the right is prorated and rounded up: 30 days with 7
						// months gives ceil(210 / 12.0) = ceil(17.5) = 18.
						if(meses < 12) {
							dias = (int) Math.ceil(dias * meses / 12.0);
						}
						sprTrabalhadores.setValueAt(dias, index, "Dias Direito \n Férias");
						// Vacation days are the smaller of the days typed on screen and the right
						// less the advances: 20 typed, right 30 and 15 advanced gives 15.
						int diasFerias = txtDiasFerias.getValorInteger() < (dias - diasAdiantados) ? 
								txtDiasFerias.getValorInteger() : (dias - diasAdiantados);
						sprTrabalhadores.setValueAt(diasFerias, index, "Dias \n Férias");
						// Paid leave covers the typed days that vacation does not: 20 − 15 = 5,
						// never below 0. It reads the cell just written, so both stay consistent.
						int diasLicenca = txtDiasFerias.getValorInteger() - sprTrabalhadores.getValorInteger(index, "Dias \n Férias");
						if(diasLicenca < 0) {
							diasLicenca = 0;
						}
						sprTrabalhadores.setValueAt(diasLicenca, index,  "Dias Licença \n Remunerada");
						index++;
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir trabalhadores.");
		}
	}

	/**
	 * Checks run in order: roteiro selected, roteiro has Ab861 events, spread not empty, and no
	 * Fb10 already keyed by each record and the payment date. Only then does it ask for
	 * confirmation.
	 */
	private void btnCalcularGravarActionPerformed(ActionEvent e2) {
		try {
			Ab86 roteiroFerias;
			if((roteiroFerias = (Ab86) controleAb86Rot.getObjeto()) == null) {
				Mensagem.exibirMensagem("Necessário informar o roteiro de cálculo para férias.", TipoMensagem.WARNING);
				nvgAb86Roteiro.requestFocus();
				return;
			}
			List<Ab861> ab861s = ab861dao.findAb861ByCodigoAb86(roteiroFerias.getAb86codigo());
			if(ab861s == null || ab861s.size() == 0) {
				Mensagem.exibirMensagem("Não existem eventos cadastrados no roteiro de férias " + roteiroFerias.getAb86codigo() +
						".", TipoMensagem.WARNING);
				nvgAb86Roteiro.requestFocus();
				return;
			}
			if(sprTrabalhadores.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário informar trabalhadores para cálculo de férias coletivas.", TipoMensagem.WARNING);
				sprTrabalhadores.requestFocus();
				return;
			}
			for(int row = 0; row < sprTrabalhadores.getRowCount(); row++) {
				Ab83 ab83 = (Ab83) controleAb83TrabSpread.getObjetoInSpread(row);
				Date data = txtDataPagamento.getValorDate();
				if(fb10dao.findByUniqueKey(ab83.getAb83id(), data) != null) {
					Mensagem.exibirMensagem("Já existe um registro de férias com a data " + 
							new SimpleDateFormat("dd/MM/yyy").format(data) + 
							" para o trabalhador " + ab83.getAb83codigo() + ".", TipoMensagem.WARNING);
					txtDataPagamento.requestFocus();
					return;
				}
			}
			// A dialog result of 1 aborts; any other result goes on to the calculation.
			switch(Mensagem.exibirMensagem("Confirma o cálculo e a gravação das férias coletivas?", TipoMensagem.QUESTION)) {
				case 1: return;
			}
			
			//"férias, valorMes1 e valorMes2"
			if(new MultitecSwingThread("Aguarde...", true){
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Collects one row per record as {Fb10, first-month Fb01, second-month Fb01};
					// the second Fb01 is null when the gozo starts and ends in the same month.
					MultiMap coletivas = new MultiMap("férias, valorMes1, valorMes2");
					Fb10 fb10;
					for(int r = 0; r < sprTrabalhadores.getRowCount(); r++) {
						Ab83 ab83 = (Ab83) controleAb83TrabSpread.getObjetoInSpread(r);
						// Cancellation is checked before each record, so a cancel discards the
						// whole batch and the save at the end never runs.
						if(super.isCancelado()) {
							throw new ThreadCanceladaException();
						}
						super.setMensagem("Calculando as férias do trabalhador " + ab83.getAb83codigo() + " - " + ab83.getAb83nome() + ".");
						fb10 = new Fb10();
						fb10.setAb83(ab83);  
						fb10.setFb10dtferias(txtDataPagamento.getValorDate());
						fb10.setFb10dtsaidaferias(txtNotSaida.getValorDate());
						fb10.setFb10dtabono(null);
						fb10.setFb10dt13sal(null);										
						int diasDireito = sprTrabalhadores.getValorInteger(r, "Dias Direito \n Férias");
						int diasAdiantados = sprTrabalhadores.getValorInteger(r, "Dias Férias \n Adiantados");
						int diasFerias = sprTrabalhadores.getValorInteger(r, "Dias \n Férias");
						int licRemuneradas = sprTrabalhadores.getValorInteger(r, "Dias Licença \n Remunerada");
						int meses = sprTrabalhadores.getValorInteger(r, "Meses \n Trab.");
						// tipoCalc is 0 only when vacation plus advances stay below the right and
						// at least 12 months were counted: 15 + 0 < 30 with 12 months gives 0. Any
						// other case gives 1.
						int tipoCalc = diasFerias + diasAdiantados < diasDireito && meses >= 12 ? 0 : 1;
						fb10.setFb10tipocalc(tipoCalc);
						fb10.setFb10perabono(0);
						fb10.setFb10base13sal(0);
						Date perAquiIni = sprTrabalhadores.getValorDate(r, "P. Aquisitivo \n Inicial");
						Date perAquiFin = sprTrabalhadores.getValorDate(r, "P. Aquisitivo \n Final");
						// The absence reference from Fb011 is multiplied by 60 and truncated to an
						// int. A null from the lookup counts as 0.
						Decimal refFaltas = fb011dao.findFb011RefByTrabAndEventoAndData(
								ab83.getAb83id(), eveFaltaDesc, perAquiIni, perAquiFin);
						fb10.setFb10fthoras(refFaltas != null ? refFaltas.multiply(60.0).intValue() : 0);
						fb10.setFb10ftdias(sprTrabalhadores.getValorDecimal(r, "Dias \n Faltas"));				
						fb10.setFb10diasdireito(diasDireito);
						fb10.setFb10diasferias(diasFerias);
						fb10.setFb10diasabono(0);
						fb10.setFb10diasadiant(sprTrabalhadores.getValorInteger(r, "Dias Férias \n Adiantados"));
						fb10.setFb10afastdias(sprTrabalhadores.getValorDecimal(r, "Dias \n Afastados"));
						fb10.setFb10diaslr(licRemuneradas);
						Calendar cal;
						// For tipoCalc 1 the stored acquisition end becomes the day before the
						// gozo start instead of the one-year end shown in the spread.
						if(tipoCalc == 1) {
							cal = new GregorianCalendar();
							cal.setTime(txtInicioPerGozo.getValorDate());
							cal.add(Calendar.DATE, -1);
							perAquiFin = cal.getTime();
						}
						fb10.setFb10pai(perAquiIni);				
						fb10.setFb10paf(perAquiFin);
						fb10.setFb10pgi(txtInicioPerGozo.getValorDate());
						// Gozo end is start + diasFerias − 1, so 20 days from day 1 end on day 20.
						// Leave then starts on day 21 and ends after licRemuneradas − 1 more days;
						// 5 days end on day 25. Both leave dates stay null when there is no leave.
						cal = new GregorianCalendar();
						cal.setTime(txtInicioPerGozo.getValorDate());
						cal.add(Calendar.DATE, diasFerias);
						cal.add(Calendar.DATE, -1);
						fb10.setFb10pgf(cal.getTime());
						fb10.setFb10pbi(null);
						fb10.setFb10pbf(null);
						cal.add(Calendar.DATE, +1);
						fb10.setFb10pli(licRemuneradas > 0 ? cal.getTime() : null);
						cal.add(Calendar.DATE, licRemuneradas - 1);
						fb10.setFb10plf(licRemuneradas > 0 ? cal.getTime() : null);										
						// The centralising Aa65 is looked up by the name the new Fb10 returns,
						// before any other Fb10 field depends on it.
						fb10.setAa65(SFP1002.this.getVariaveisDoSistema().getEmpresaCentralizadora(fb10.getNomeEmpCentralizadora()));
						fb10.setFb10du(MetodosDiversos.getDataUsrUltimaAlteracao());
						fb10.setFb10nv(SFP1002.this.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());										
						
						//Executa a fórmula de maior remuneração.
						List<Fb011> eventosMaiorRemuneracao = new ArrayList<>();
						// Highest-remuneration events are sorted by ab861seq through the TreeSet;
						// two Ab861 with equal seq compare as 0, so only the first one added is
						// kept.
						Ab86 roteiroMaiorRemu = ab86dao.findByUniqueKey(roteiroMRferias);
						if(roteiroMaiorRemu != null) {
							Set<Ab861> ab861sMR = new TreeSet<>(new Comparator<Ab861>() {
								@Override
								public int compare(Ab861 ab1,Ab861 ab2) {
									return ab1.getAb861seq().compareTo(ab2.getAb861seq());
								}
							});
							ab861sMR.addAll(roteiroMaiorRemu.getAb861s());
							Fb011 fb011;
							for(Ab861 ab861Aux : ab861sMR){
								fb011 = new Fb011();
								fb011.setAb93(ab861Aux.getAb93());
								fb011.setAb20(ab83.getAb20());
								// These events get type 9 and zero base, ref and value; the
								// formulas fill in ref and value.
								fb011.setFb011tipo(9);
								fb011.setFb011base(new Decimal(0));
								fb011.setFb011ref( new Decimal(0));
								fb011.setFb011valor(new Decimal(0));
								eventosMaiorRemuneracao.add(fb011);
							}
							executarFormulaFerias(fb10, eventosMaiorRemuneracao);
						}
						// Each highest-remuneration event becomes an Fb101 linked both ways to the
						// Fb10.
						for(Fb011 fb011 : eventosMaiorRemuneracao){
							Fb101 fb101 = comporFb101(fb011.getAb93(), fb011.getFb011ref(), fb011.getFb011valor());
							fb101.setFb10(fb10);
							fb10.addToFb101s(fb101);
						}
						// fb10vlrmr must be set here, before the main roteiro runs, because
						// comporSFPVar passes it into the formulas below.
						fb10.setFb10vlrmr(calcularTotalMaiorRemuneracao(fb10.getFb101s()));
						Ab86 roteiro = (Ab86) controleAb86Rot.getObjeto();
						// The main roteiro events are fetched again and used in the order the DAO
						// returns them; all start as type 0 with zero amounts.
						List<Ab861> ab861sF = ab861dao.findAb861ByCodigoAb86(roteiro.getAb86codigo());
						List<Fb011> eventos = new ArrayList<>();
						for(Ab861 ab : ab861sF) {
							Fb011 fb011 = new Fb011();
							fb011.setAb93(ab.getAb93());
							fb011.setAb20(ab83.getAb20());
							fb011.setFb011base(new Decimal(0));
							fb011.setFb011ref(new Decimal(0));
							fb011.setFb011valor( new Decimal(0));
							fb011.setFb011tipo(0);
							eventos.add(fb011);
						}
						executarFormulaFerias(fb10, eventos);
						//Verifica se o gozo começa e termina no mesmo mês.
						Calendar initCal = new GregorianCalendar();
						initCal.setTime(fb10.getFb10pgi());
						Calendar finCal = new GregorianCalendar();
						finCal.setTime(fb10.getFb10pgf());
						Fb01 fb01Mes1 = null, fb01Mes2 = null;
						// Only the month fields are compared; on a match everything goes into one
						// Fb01 dated at the gozo start, keeping only events with positive ref or
						// value.
						if(initCal.get(GregorianCalendar.MONTH) == finCal.get(GregorianCalendar.MONTH)) {
							fb01Mes1 = comporFb01(fb10, fb10.getFb10pgi());
							for(Fb011 fb011 : eventos) {
								if(fb011.getFb011ref().compareTo(new Decimal(0)) > 0 || fb011.getFb011valor().compareTo(new Decimal(0)) > 0) {
									fb01Mes1.addToFb011s(fb011);
								}
							}
						}
						else {
							// Reuses finCal to hold the last day of the start month; mes1 counts
							// the gozo days that fall in it, inclusive, so a start on day 20 of a
							// 31-day month gives 12.
							finCal.setTime(fb10.getFb10pgi());
							finCal.set(Calendar.DAY_OF_MONTH, finCal.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));
							int mes1 = (int) MetodosDiversos.dateDif(initCal, finCal, MetodosDiversos.TipoData.DIAS) + 1;
							List<Fb011> eventosMes1 = new ArrayList<>();
							List<Fb011> eventosMes2 = new ArrayList<>();
							fb01Mes1 = comporFb01(fb10, fb10.getFb10pgi());
							fb01Mes2 = comporFb01(fb10, fb10.getFb10pgf());																			
							for(Fb011 fb011 : eventos) {
								if(fb011.getFb011ref().compareTo(new Decimal(0)) > 0 || fb011.getFb011valor().compareTo(new Decimal(0)) > 0) {
									Decimal ref1 = null, ref2 = null, valor1 = null, valor2 = null; 
									// Events that are not type 2 and have ab93propfer 1 are split
									// by days: a 3000 value over 30 days with mes1 12 gives 1200
									// in the first month and the remaining 1800 in the second.
									// Other events stay whole in the first month.
									if(fb011.getFb011tipo().intValue() != 2 && fb011.getAb93().getAb93propfer().intValue() == 1) {
										ref1 = fb011.getFb011ref().divide(diasFerias, Scale.ROUND_34).multiply(mes1).round(2);
										valor1 = fb011.getFb011valor().divide(diasFerias, Scale.ROUND_34).multiply(mes1).round(2);
										ref2 = fb011.getFb011ref().subtract(ref1).round(2);
										valor2 = fb011.getFb011valor().subtract(valor1).round(2);										
									}
									else {
										ref1 = fb011.getFb011ref().round(2);
										valor1 = fb011.getFb011valor().round(2);
										ref2 = new Decimal(0.0);
										valor2 = new Decimal(0.0);
									}
									// Both month entries are created even when one share is zero,
									// so the two lists stay paired event by event.
									Fb011 fb01Aux1 = comporFb011(fb011.getAb93(), fb011.getAb20(), ref1, valor1, fb011.getFb011tipo());
									fb01Mes1.addToFb011s(fb01Aux1);										
									eventosMes1.add(fb01Aux1);
									Fb011 fb01Aux2 = comporFb011(fb011.getAb93(), fb011.getAb20(), ref2, valor2, fb011.getFb011tipo());
									fb01Mes2.addToFb011s(fb01Aux2);
									eventosMes2.add(fb01Aux2);
								}																				
							}
							// Totalization runs only the type 5 formulas, separately for each
							// month and over that month's shares.
							executarFormulaFeriasTotalizacao(fb10, eventosMes1);
							executarFormulaFeriasTotalizacao(fb10, eventosMes2);
							Decimal feriasLiquida = null;
							// Takes the value of the last month-one event whose code equals
							// eveFeriasLiquida, after totalization.
							for(Fb011 fb : eventosMes1) {
								if(eveFeriasLiquida.equals(fb.getAb93().getAb93codigo())) {
									feriasLiquida = fb.getFb011valor();
								}
							}
							// A negative net adds its absolute value as a complement earning in
							// month one and a complement deduction in month two, so −150 becomes
							// +150 on both sides. A missing event code throws, which aborts the
							// whole batch.
							if(feriasLiquida != null && feriasLiquida.compareTo(new Decimal(0)) < 0) {
								Ab93 ab93;
								if((ab93 = ab93dao.findByUniqueKey(eveComplFerRend)) != null) {
									Fb011 fb1 = comporFb011(ab93, ab83.getAb20(), new Decimal(0), feriasLiquida.absolute(), 0);
									fb01Mes1.addToFb011s(fb1);
									eventosMes1.add(fb1);
								}
								else {
									throw new ValidacaoCadastroException("Código de evento para arredondamento de férias rendimentos não encontrado.");									
								}
								if((ab93 = ab93dao.findByUniqueKey(eveComplFerDesc)) != null) {
									Fb011 fb2 = comporFb011(ab93, ab83.getAb20(), new Decimal(0), feriasLiquida.absolute(), 0);
									fb01Mes2.addToFb011s(fb2);
									eventosMes2.add(fb2);									
								}
								else {
									throw new ValidacaoCadastroException("Código de evento para arredondamento de férias descontos não encontrado.");
								}
							}
							// Totalization is run again so the totals include any complement
							// events just added.
							executarFormulaFeriasTotalizacao(fb10, eventosMes1);
							executarFormulaFeriasTotalizacao(fb10, eventosMes2);
						}
						coletivas.addRow(new Object[]{fb10, fb01Mes1, fb01Mes2});
					}
					// Everything is saved in a single call after all records are calculated, so an
					// error on any record saves none of them.
					SFP1002BO bo = ProcessoMultitec.factory.getSFP1002BO();
					bo.setControleThread(getControleThread());
					bo.gravarFeriasColetivas(coletivas, (Ab95) controleAb95Afast.getObjeto(), (chkGerarOcoSCA.isSelected()), maFerias);
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Férias coletivas calculadas com sucesso.");
				sprTrabalhadores.apagarSpread();
				limparTela();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular férias coletivas.");
		}
	}

	private void txtInicioPerGozoFocusLost(FocusEvent e) {
		try {
			// Only fills the departure date when a gozo start exists; it sets the date 30 days
			// before that start and overwrites any value already in the field.
			if(txtInicioPerGozo.getValorDate() != null) {
				Calendar cal = new GregorianCalendar();
				cal.setTime(txtInicioPerGozo.getValorDate());
				cal.add(Calendar.DATE, -30);
				txtNotSaida.setValor(cal.getTime());
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular data de saída.");
		}		
	}

	/**
	 * One SFPVar is built for the whole list. setIndex(row) before each formula marks which event
	 * is current, and events whose Ab93 has no Ab041 are skipped. Any failure is rethrown wrapped
	 * with a fixed message.
	 */
	private void executarFormulaFerias(Fb10 fb10, List<Fb011> eventos) throws Exception{
		try {
			Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
			SFPVar sfpVar = comporSFPVar(fb10, eventos);
			FormulaBO formulaBO = new FormulaBO();
			for(int row = 0; row < eventos.size(); row++) {
				sfpVar.setIndex(row);
				if(eventos.get(row).getAb93().getAb041() != null) {
					formulaBO.executaFormula(6,
							eventos.get(row).getAb93().getAb041().getAb041nome(), 
							new Object[] {empresa, fb10.getAb83(), eventos.get(row).getAb93(), eventos.get(row), sfpVar});
				}
			}
		} catch (Exception e) {
			throw new Exception("Erro ao executar fórmula", e);
		}
	}

	private void executarFormulaFeriasTotalizacao(Fb10 fb10, List<Fb011> eventos) throws Exception{
		try {
			Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
			SFPVar sfpVar = comporSFPVar(fb10, eventos);
			FormulaBO formulaBO = new FormulaBO();
			for(int row = 0; row < eventos.size(); row++) {
				sfpVar.setIndex(row);
				// Same loop as executarFormulaFerias, but only events whose Ab93 has ab93tipo 5
				// run their formula.
				if(eventos.get(row).getAb93().getAb041() != null && eventos.get(row).getAb93().getAb93tipo() == 5) {
					formulaBO.executaFormula(6,
							eventos.get(row).getAb93().getAb041().getAb041nome(), 
							new Object[] {empresa, fb10.getAb83(), eventos.get(row).getAb93(), eventos.get(row), sfpVar});
				}
			}
		} catch (Exception e) {
			throw new Exception("Erro ao executar fórmula", e);
		}		
	}
	
	/**
	 * Builds an Fb101 that copies the event's name as its description; the caller links it to the
	 * Fb10.
	 */
	private Fb101 comporFb101(Ab93 ab93, Decimal ref, Decimal valor) {
		Fb101 fb101 = new Fb101();
		fb101.setAb93(ab93);
		fb101.setFb101descr(ab93.getAb93nome());
		fb101.setFb101ref(ref);
		fb101.setFb101valor(valor);
		return fb101;
	}
	
	/**
	 * Adds up fb101valor starting from zero, so an empty set totals 0.
	 */
	private Decimal calcularTotalMaiorRemuneracao(Set<Fb101> fb101){
		Decimal total = new Decimal(0);
		for(Fb101 fb : fb101){
			total = total.sum(fb.getFb101valor());
		}
		return total;
	}
	
	/**
	 * Salary figures depend on ab83saltipo. For type 1, ab83salvlr is monthly: 3000 with ab83hs 40
	 * gives 100 a day and 3000 / 200 = 15.00 an hour. Otherwise ab83salvlr is hourly: 15.00 with
	 * 44 gives 3300.00 a month and 15 * 44 / 6 = 110 a day.
	 */
	private SFPVar comporSFPVar(Fb10 fb10, List<Fb011> fb011s) {
		Decimal salario = null;
		Decimal salDiario = null;
		Decimal salHora = null;
		Ab83 ab83 = fb10.getAb83();
		if(ab83.getAb83saltipo() == 1) {
			salario = ab83.getAb83salvlr();
			salDiario = ab83.getAb83salvlr().divide(30.0);											
			Decimal salMes = new Decimal(ab83.getAb83hs().intValue()).multiply(5.0);
			salHora = ab83.getAb83salvlr().divide(salMes, Scale.ROUND_2);
		}
		else {
			salario = ab83.getAb83salvlr().multiply(ab83.getAb83hs().intValue()).multiply(5.0).round(2);
			salDiario = ab83.getAb83salvlr().multiply(ab83.getAb83hs().intValue()).divide(6.0);
			salHora = ab83.getAb83salvlr();
		}
		int qtdeDepIR = ab831dao.findAb831QtdeDependentesIR(ab83.getAb83id());
		int qtdeDepSF = ab831dao.findAb831QtdeDependentesSF(ab83.getAb83id());
		Decimal zero = new Decimal(0);
		// With no Ab90 under tabelaIR, the per-dependant value falls back to zero.
		Ab90 ab90 = ab90dao.findByUniqueKey(tabelaIR);
		Decimal valDepIR = ab90 != null ? ab90.getAb90vlrdep() : zero;
		// Rounding and complement totals are both looked up for this record on the payment date.
		Decimal totalArredRend = fb011dao.findFb011ValorByEveAndData(ab83.getAb83id(), eveArredRend, eveArredDesc, txtDataPagamento.getValorDate());
		Decimal totalComplRend = fb011dao.findFb011ValorByEveAndData(ab83.getAb83id(), eveComplRend, eveComplDesc, txtDataPagamento.getValorDate());
		// Arguments are positional; the payment date fills two slots, and the order must match the
		// SFPVar constructor exactly.
		SFPVar sfpVar = new SFPVar(ab83, 3, salario, salDiario, salHora, txtDataPagamento.getValorDate(), txtDataPagamento.getValorDate(), 
			qtdeDepIR, qtdeDepSF, valDepIR, taxaContribPrevTerc0,
			taxaContribPrevTerc1, taxaContribPrevTerc2, taxaContribPrevTerc3, taxaContribPrevTerc4, taxaContribPrevTerc5, 
			taxaRat, indiceFap, taxaInssEmpresa, taxaIsentaFilan, zero, zero, zero, zero, zero, totalArredRend, totalComplRend,
			txtDataAuxiliar.getValorDate(), salarioMinimo,
			txtVlrAuxiliar1.getValorDecimal(), txtVlrAuxiliar2.getValorDecimal(), txtVlrAuxiliar3.getValorDecimal(),
			fb10.getFb10vlrmr(),
			fb10.getFb10diasdireito(), fb10.getFb10diasferias(), 0,
			fb10.getFb10pai(), fb10.getFb10paf(), txtInicioPerGozo.getValorDate(), null, 0,
			null, zero, zero, zero,
			zero, zero, zero, zero, zero, 
			0, 0,
			zero, zero,
			null, null, zero, 0, 0, 0, 0, null, null);
		
		// Events are added in list order, which is what lets the index set by the callers find the
		// current event.
		for(Fb011 fb011 : fb011s) {
			sfpVar.addToFb011s(fb011);
		}
		return sfpVar;
	}
	
	/**
	 * Copies the Ab83 registration data onto a new Fb01 of type 3 and situation 1, dated at the
	 * given day, paid on the Fb10 date and linked to that Fb10; each call queries both dependant
	 * counts again.
	 */
	private Fb01 comporFb01(Fb10 fb10, Date data) {
		Fb01 fb01 = new Fb01();
		fb01.setFb01dtcalc(data);
		fb01.setFb01dtpgto(fb10.getFb10dtferias());
		fb01.setAb83(fb10.getAb83());
		fb01.setFb01tipo(3);
		Ab83 ab83 = fb10.getAb83();
		fb01.setFb01depir(ab831dao.findAb831QtdeDependentesIR(ab83.getAb83id()).intValue());
		fb01.setFb01depsf(ab831dao.findAb831QtdeDependentesSF(ab83.getAb83id()).intValue());
		fb01.setFb01endereco(ab83.getAb83endereco());
		fb01.setFb01complem(ab83.getAb83complem());
		fb01.setFb01numero(ab83.getAb83numero());
		fb01.setFb01bairro(ab83.getAb83bairro());
		fb01.setAa601(ab83.getAa601ByAb83municipio());
		fb01.setAa66(ab83.getAa66ByAb83pais());
		fb01.setAa62(ab83.getAa62ByAb83cep());
		fb01.setFb01cp(ab83.getAb83cp());
		fb01.setAa46(ab83.getAa46());
		fb01.setAa47(ab83.getAa47());		
		fb01.setFb01sit(1);
		fb01.setAb20(ab83.getAb20());
		fb01.setFb01hs(ab83.getAb83hs());
		fb01.setAb98(ab83.getAb98());
		fb01.setFb01salvlr(ab83.getAb83salvlr());
		fb01.setFb01saltipo(ab83.getAb83saltipo());
		fb01.setFb01vt0(ab83.getAb83vt0());
		fb01.setFb01vt1(ab83.getAb83vt1());
		fb01.setFb01vt2(ab83.getAb83vt2());
		fb01.setFb01vt3(ab83.getAb83vt3());
		fb01.setFb01vt4(ab83.getAb83vt4());			
		fb01.setFb01dvt(ab83.getAb83dvt());
		fb01.setFb01txconf(ab83.getAb83txconf());
		fb01.setAb96(ab83.getAb96ByAb83sindsindical());
		fb01.setFb01tsind(ab83.getAb83tsind());
		fb01.setFb01cs(ab83.getAb83cs());
		fb01.setAb97(ab83.getAb97());
		fb01.setFb01dttmpserv(ab83.getAb83dttmpserv());
		fb01.setFb01contribinss(ab83.getAb83contribinss());			
		fb01.setAb19ByFb01vincemp(ab83.getAb19ByAb83vincemp());			
		fb01.setAa44(ab83.getAa44());			
		fb01.setAb19ByFb01oco(ab83.getAb19ByAb83oco());			
		fb01.setFb01ut(ab83.getAb83ut());			
		fb01.setAb19ByFb01tsrais(ab83.getAb19ByAb83tsrais());
		fb01.setAb19ByFb01admisrais(ab83.getAb19ByAb83admisrais());
		fb01.setFb01aprendiz(ab83.getAb83aprendiz());
		fb01.setFb01cipa(ab83.getAb83cipa());
		fb01.setFb01dtexmedico(ab83.getAb83dtexmedico());
		fb01.setFb01pat(ab83.getAb83pat());					
		fb01.setFb01alvara(ab83.getAb83alvara());
		fb01.setFb01codigo(ab83.getAb83codigo());
		fb01.setFb01nome(ab83.getAb83nome());
		fb01.setFb01nasc(ab83.getAb83nasc());
		fb01.setFb01dtadmis(ab83.getAb83dtadmis());
		fb01.setFb01ctpsnum(ab83.getAb83ctpsnum());
		fb01.setFb01ctpsserie(ab83.getAb83ctpsserie());
		fb01.setFb01nit(ab83.getAb83nit());
		fb01.setFb10(fb10);
		fb01.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fb01.getNomeEmpCentralizadora()));
		fb01.setFb01du(MetodosDiversos.getDataUsrUltimaAlteracao());
		fb01.setFb01nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
		return fb01;
	}
	
	/**
	 * Base is always zero; only ref, value, type, event and cost centre come from the caller.
	 */
	private Fb011 comporFb011(Ab93 ab93, Ab20 ab20, Decimal ref, Decimal valor, int tipo) {
		Fb011 fb011 = new Fb011();
		fb011.setAb93(ab93);
		fb011.setAb20(ab20);
		fb011.setFb011tipo(tipo);
		fb011.setFb011base(new Decimal(0));
		fb011.setFb011ref(ref);
		fb011.setFb011valor(valor);
		return fb011;
	}
	
	/**
	 * Counts days inclusively, then whole 30-day months, and adds one more when the remainder is
	 * 15 or more: 365 days gives 12 remainder 5, so 12, while 200 days gives 6 remainder 20, so 7.
	 */
	private int calcularQtdeMeses(Date dataInicial, Date dataFinal) {
		int meses = 0;
		int dias = (int) (MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.DIAS) + 1);
		meses = dias / 30;
		if((dias % 30) >= 15) {
			meses++; 
		}
		return meses;
	}

	/**
	 * Resets Ab95, Ab86, the three dates, the days field and the worker range; the cost-centre
	 * range, the auxiliary fields and the check box keep their values.
	 */
	private void limparTela() {
		controleAb95Afast.setObjetoIdTextFieldNavegacao(null);
		controleAb86Rot.setObjetoIdTextFieldNavegacao(null);
		txtDataPagamento.setText("");
		txtInicioPerGozo.setText("");
		txtNotSaida.setText("");
		txtDiasFerias.setValor(0);
		ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
	}

	/**
	 * Accessors return the component fields built in initComponents.
	 */
	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public TextFieldNavegacao getNvgAb95Afastamento() {
		return nvgAb95Afastamento;
	}

	public Label getLblAb95Afastamento() {
		return lblAb95Afastamento;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb86Roteiro() {
		return nvgAb86Roteiro;
	}

	public Label getLblAb86Roteiro() {
		return lblAb86Roteiro;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtDataPagamento() {
		return txtDataPagamento;
	}

	public TextFieldData getTxtInicioPerGozo() {
		return txtInicioPerGozo;
	}

	public TextFieldData getTxtNotSaida() {
		return txtNotSaida;
	}

	public TextFieldInteger getTxtDiasFerias() {
		return txtDiasFerias;
	}

	public Button getBtnCalcularGravar() {
		return btnCalcularGravar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprTrabalhadores() {
		return sprTrabalhadores;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldData getTxtDataAuxiliar() {
		return txtDataAuxiliar;
	}

	public Label getLabel49() {
		return label49;
	}

	public TextFieldDecimal getTxtVlrAuxiliar1() {
		return txtVlrAuxiliar1;
	}

	public Label getLabel50() {
		return label50;
	}

	public TextFieldDecimal getTxtVlrAuxiliar2() {
		return txtVlrAuxiliar2;
	}

	public Label getLabel51() {
		return label51;
	}

	public TextFieldDecimal getTxtVlrAuxiliar3() {
		return txtVlrAuxiliar3;
	}

	public CheckBox getChkGerarOcoSCA() {
		return chkGerarOcoSCA;
	}
}
