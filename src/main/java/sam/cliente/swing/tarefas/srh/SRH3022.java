/*
 * Swing screen for the recruitment stage of candidate curricula (Fa30) and the entries (Fa303)
 * recorded against them. The "Mostrar" filter fills sprCurriculos either by curriculum situation
 * or by the phase, next phase or next date of each curriculum's latest entry. Selecting a row
 * loads that curriculum's entries into sprLancamentos and stores its number in lblFa30numCurProc,
 * whose text the archive, make-effective, save-entry and open-record handlers parse back as the
 * curriculum to act on. Situation changes (1, 3 and 2) and new entries go through SRH3022BO inside
 * a MultitecSwingThread. After a curriculum is made effective, an Ab83 built from its data opens
 * in CGS4001.
 */
package sam.cliente.swing.tarefas.srh;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.srh.SRH3022BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.CGS4001;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srh.Fa303DAO;
import sam.dao.srh.Fa30DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab831;
import sam.vo.cgs.Ab835;
import sam.vo.srh.Fa30;
import sam.vo.srh.Fa301;
import sam.vo.srh.Fa302;
import sam.vo.srh.Fa303;

@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class SRH3022 extends TelaProcesso {
	
	
	private Panel panel10;
	private RadioButton rdoSemLcto;
	private RadioButton rdoFase;
	private RadioButton rdoProxFase;
	private RadioButton rdoFaseEntre;
	private RadioButton rdoSemData;
	private TextFieldNavegacao nvgAb19proxFase;
	private Label lblAb19proxFase;
	private TextFieldNavegacao nvgAb19fase;
	private Label lblAb19fase;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFim;
	private Label label1;
	private Button btnMostrar;
	private RadioButton rdoEmRec;
	private Panel panel11;
	private Button btnGravarCur;
	private TextFieldInteger txtFa30numCur;
	private Label label9;
	private Label label10;
	private Label lblFa30candidato;
	private TextFieldData txtFa30DataLctoCur;
	private Label label11;
	private ScrollPane scrollPane1;
	private Spread sprCurriculos;
	private Panel panel12;
	private Button btnAcessarCad;
	private ScrollPane scrollPane2;
	private Spread sprLancamentos;
	private Label label2;
	private Label lblFa30nomeCurriculoProc;
	private Label lblFa30numCurProc;
	private Button btnArquivarCur;
	private Button btnEfetivarCur;
	private Panel panel13;
	private Button btnGravarLcto;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label label6;
	private Label label7;
	private Label label8;
	private TextFieldData txtFa303dtLcto;
	private TextFieldData txtFa303proxDt;
	private TextFieldNavegacao nvgAb19faseLcto;
	private Label lblAb19faseLcto;
	private TextFieldNavegacao nvgAb19proxFaseLcto;
	private Label lblAb19proxFaseLcto;
	private JScrollPane scrollPane3;
	private TextArea txtFa303Obs;
	private TextFieldInteger txtFa303aval;

	// Data access objects taken from RootDAO.factory at the end of initComponents; every handler
	// uses these shared instances.
	private Fa30DAO fa30dao;
	private Fa303DAO fa303dao;
	private Ab83DAO ab83dao;
	
	// Navigation controls that each bind an Ab19 code field to its description. The first two feed
	// the filter, the next two feed the new-entry panel, and the last two fill the phase columns
	// of sprLancamentos.
	private ControleDeNavegacao controleAb19fase;
	private ControleDeNavegacao controleAb19proxFase;
	private ControleDeNavegacao controleAb19faseLcto;
	private ControleDeNavegacao controleAb19proxFaseLcto;
	// Assigned near the end of initComponents, after the selection listener that uses them is
	// registered. The listener only reads them when a row is selected, and rows exist only after
	// the constructor has finished.
	private ControleDeNavegacao controleAb19faseSpr;
	private ControleDeNavegacao controleAb19proxFaseSpr;

	
	// Sets the title and then builds the whole screen, including DAOs and navigation controls, so
	// the window is complete before it is shown.
	public SRH3022(Frame pai) {
		super(pai);
	
		setTitle("SRH3022 - Recrutamento de Trabalhadores");
		initComponents();
	}

	
	// Builds every component with absolute positioning, then groups the radios, creates the DAOs
	// and navigation controls, sets up both grids and sets the focus order.
	protected void initComponents() {
		
		panel10 = new Panel();
		rdoSemLcto = new RadioButton();
		rdoFase = new RadioButton();
		rdoProxFase = new RadioButton();
		rdoFaseEntre = new RadioButton();
		rdoSemData = new RadioButton();
		nvgAb19proxFase = new TextFieldNavegacao();
		lblAb19proxFase = new Label();
		nvgAb19fase = new TextFieldNavegacao();
		lblAb19fase = new Label();
		txtDataIni = new TextFieldData();
		txtDataFim = new TextFieldData();
		label1 = new Label();
		btnMostrar = new Button();
		rdoEmRec = new RadioButton();
		panel11 = new Panel();
		btnGravarCur = new Button();
		txtFa30numCur = new TextFieldInteger();
		label9 = new Label();
		label10 = new Label();
		lblFa30candidato = new Label();
		txtFa30DataLctoCur = new TextFieldData();
		label11 = new Label();
		scrollPane1 = new ScrollPane();
		sprCurriculos = new Spread();
		panel12 = new Panel();
		btnAcessarCad = new Button();
		scrollPane2 = new ScrollPane();
		sprLancamentos = new Spread();
		label2 = new Label();
		lblFa30nomeCurriculoProc = new Label();
		lblFa30numCurProc = new Label();
		btnArquivarCur = new Button();
		btnEfetivarCur = new Button();
		panel13 = new Panel();
		btnGravarLcto = new Button();
		label3 = new Label();
		label4 = new Label();
		label5 = new Label();
		label6 = new Label();
		label7 = new Label();
		label8 = new Label();
		txtFa303dtLcto = new TextFieldData();
		txtFa303proxDt = new TextFieldData();
		nvgAb19faseLcto = new TextFieldNavegacao();
		lblAb19faseLcto = new Label();
		nvgAb19proxFaseLcto = new TextFieldNavegacao();
		lblAb19proxFaseLcto = new Label();
		scrollPane3 = new JScrollPane();
		txtFa303Obs = new TextArea();
		txtFa303aval = new TextFieldInteger();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit bounds; the "compute preferred size"
		// blocks below derive each container's size from those bounds.
		contentPane.setLayout(null);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Candidatos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			//---- rdoSemLcto ----
			rdoSemLcto.setText("Que n\u00e3o possuem nenhum lan\u00e7amento");
			// All six filter radios share rdoEmRecItemStateChanged. It runs for both the
			// deselected and the selected button, so a single click calls it twice.
			rdoSemLcto.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEmRecItemStateChanged(e);
				}
			});
			panel10.add(rdoSemLcto);
			rdoSemLcto.setBounds(new Rectangle(new Point(135, 17), rdoSemLcto.getPreferredSize()));

			//---- rdoFase ----
			rdoFase.setText("Que est\u00e3o na fase");
			rdoFase.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEmRecItemStateChanged(e);
				}
			});
			panel10.add(rdoFase);
			rdoFase.setBounds(new Rectangle(new Point(8, 41), rdoFase.getPreferredSize()));

			//---- rdoProxFase ----
			rdoProxFase.setText("Que a proxima fase \u00e9");
			rdoProxFase.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEmRecItemStateChanged(e);
				}
			});
			panel10.add(rdoProxFase);
			rdoProxFase.setBounds(new Rectangle(new Point(8, 65), rdoProxFase.getPreferredSize()));

			//---- rdoFaseEntre ----
			rdoFaseEntre.setText("Que a proxima fase est\u00e1 entre");
			rdoFaseEntre.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEmRecItemStateChanged(e);
				}
			});
			panel10.add(rdoFaseEntre);
			rdoFaseEntre.setBounds(new Rectangle(new Point(8, 89), rdoFaseEntre.getPreferredSize()));

			//---- rdoSemData ----
			rdoSemData.setText("Que a pr\u00f3xima fase est\u00e1 indefinida");
			rdoSemData.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEmRecItemStateChanged(e);
				}
			});
			panel10.add(rdoSemData);
			rdoSemData.setBounds(new Rectangle(new Point(372, 17), rdoSemData.getPreferredSize()));

			//---- nvgAb19proxFase ----
			nvgAb19proxFase.setMaxLength(5);
			panel10.add(nvgAb19proxFase);
			nvgAb19proxFase.setBounds(135, 61, 67, 20);

			//---- lblAb19proxFase ----
			lblAb19proxFase.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb19proxFase);
			lblAb19proxFase.setBounds(204, 61, 352, 20);

			//---- nvgAb19fase ----
			nvgAb19fase.setMaxLength(5);
			panel10.add(nvgAb19fase);
			nvgAb19fase.setBounds(135, 37, 67, 20);

			//---- lblAb19fase ----
			lblAb19fase.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb19fase);
			lblAb19fase.setBounds(204, 37, 352, 20);
			panel10.add(txtDataIni);
			txtDataIni.setBounds(177, 85, 100, 20);
			panel10.add(txtDataFim);
			txtDataFim.setBounds(302, 85, 100, 20);

			//---- label1 ----
			label1.setText("a");
			panel10.add(label1);
			label1.setBounds(287, 91, 13, label1.getPreferredSize().height);

			//---- btnMostrar ----
			btnMostrar.setText("Mostrar");
			btnMostrar.setMnemonic('M');
			btnMostrar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnMostrarActionPerformed(e);
				}
			});
			panel10.add(btnMostrar);
			btnMostrar.setBounds(475, 85, 81, 24);

			//---- rdoEmRec ----
			rdoEmRec.setText("Em recrutamento");
			// "Em recrutamento" is the starting filter, which is why windowLoad disables every
			// filter input.
			rdoEmRec.setSelectDefault(true);
			rdoEmRec.setSelected(true);
			rdoEmRec.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEmRecItemStateChanged(e);
				}
			});
			panel10.add(rdoEmRec);
			rdoEmRec.setBounds(new Rectangle(new Point(8, 17), rdoEmRec.getPreferredSize()));

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. For panel10, btnMostrar ends at 475+81=556 and lblAb19fase at
				// 204+352=556, so the width is 556 plus the right inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(1, 0, 565, 118);

		//======== panel11 ========
		{
			panel11.setBorder(new TitledBorder(null, "Recrutar curr\u00edculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel11.setLayout(null);

			//---- btnGravarCur ----
			btnGravarCur.setText("Gravar");
			btnGravarCur.setMnemonic('R');
			btnGravarCur.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnGravarCurActionPerformed(e);
				}
			});
			panel11.add(btnGravarCur);
			btnGravarCur.setBounds(342, 85, 81, 24);

			//---- txtFa30numCur ----
			txtFa30numCur.setMaxValue(999999L);
			txtFa30numCur.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtFa30numCurFocusLost(e);
				}
			});
			panel11.add(txtFa30numCur);
			// Width comes from the field's own preferred size, so it follows the maximum value set
			// just above.
			txtFa30numCur.setBounds(67, 37, txtFa30numCur.getPreferredSize().width, 20);

			//---- label9 ----
			label9.setText("N\u00famero");
			panel11.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 43), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Candidato");
			panel11.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 67), label10.getPreferredSize()));

			//---- lblFa30candidato ----
			lblFa30candidato.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel11.add(lblFa30candidato);
			lblFa30candidato.setBounds(67, 61, 356, 20);
			panel11.add(txtFa30DataLctoCur);
			txtFa30DataLctoCur.setBounds(323, 37, 100, 20);

			//---- label11 ----
			label11.setText("Data de lan\u00e7amento");
			panel11.add(label11);
			label11.setBounds(new Rectangle(new Point(219, 43), label11.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel11.getComponentCount(); i++) {
					Rectangle bounds = panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel11.setMinimumSize(preferredSize);
				panel11.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel11);
		panel11.setBounds(570, 0, 432, 118);

		//======== scrollPane1 ========
		{
			scrollPane1.setBorder(new TitledBorder("Curr\u00edculos"));

			//---- sprCurriculos ----
			sprCurriculos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane1.setViewportView(sprCurriculos);
		}
		// The curricula grid sits across the full width between the two top panels and the entries
		// panel.
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(1, 117, 1001, 182);

		//======== panel12 ========
		{
			panel12.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel12.setLayout(null);

			//---- btnAcessarCad ----
			btnAcessarCad.setText("Acessar cadastro");
			btnAcessarCad.setMnemonic('A');
			btnAcessarCad.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnAcessarCadActionPerformed(e);
				}
			});
			panel12.add(btnAcessarCad);
			btnAcessarCad.setBounds(609, 14, 123, 24);

			//======== scrollPane2 ========
			{
				scrollPane2.setBorder(new TitledBorder(""));

				//---- sprLancamentos ----
				sprLancamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane2.setViewportView(sprLancamentos);
			}
			panel12.add(scrollPane2);
			scrollPane2.setBounds(5, 44, 991, 168);

			//---- label2 ----
			label2.setText("Curr\u00edculo em processo");
			panel12.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));

			//---- lblFa30nomeCurriculoProc ----
			lblFa30nomeCurriculoProc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel12.add(lblFa30nomeCurriculoProc);
			lblFa30nomeCurriculoProc.setBounds(210, 15, 380, 20);

			//---- lblFa30numCurProc ----
			lblFa30numCurProc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel12.add(lblFa30numCurProc);
			lblFa30numCurProc.setBounds(135, 15, 73, 20);

			//---- btnArquivarCur ----
			btnArquivarCur.setText("Arquivar");
			btnArquivarCur.setMnemonic('Q');
			btnArquivarCur.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnArquivarCurActionPerformed(e);
				}
			});
			panel12.add(btnArquivarCur);
			btnArquivarCur.setBounds(739, 14, 123, 24);

			//---- btnEfetivarCur ----
			btnEfetivarCur.setText("Efetivar");
			btnEfetivarCur.setMnemonic('F');
			btnEfetivarCur.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnEfetivarCurActionPerformed(e);
				}
			});
			panel12.add(btnEfetivarCur);
			btnEfetivarCur.setBounds(869, 14, 123, 24);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel12.getComponentCount(); i++) {
					Rectangle bounds = panel12.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel12.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel12.setMinimumSize(preferredSize);
				panel12.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel12);
		panel12.setBounds(1, 298, 1001, 217);

		//======== panel13 ========
		{
			panel13.setBorder(new TitledBorder(null, "Novo Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel13.setLayout(null);

			//---- btnGravarLcto ----
			btnGravarLcto.setText("Gravar");
			btnGravarLcto.setMnemonic('G');
			btnGravarLcto.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnGravarLctoActionPerformed(e);
				}
			});
			panel13.add(btnGravarLcto);
			btnGravarLcto.setBounds(911, 103, 81, 24);

			//---- label3 ----
			label3.setText("Data do Lcto");
			panel13.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 23), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Proxima data");
			panel13.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 47), label4.getPreferredSize()));

			//---- label5 ----
			label5.setText("Fase");
			panel13.add(label5);
			label5.setBounds(202, 23, 25, label5.getPreferredSize().height);

			//---- label6 ----
			label6.setText("Pr\u00f3xima fase");
			panel13.add(label6);
			label6.setBounds(202, 47, 64, label6.getPreferredSize().height);

			//---- label7 ----
			label7.setText("Avalia\u00e7\u00e3o");
			panel13.add(label7);
			label7.setBounds(new Rectangle(new Point(705, 23), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Observa\u00e7\u00f5es");
			panel13.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 71), label8.getPreferredSize()));
			panel13.add(txtFa303dtLcto);
			txtFa303dtLcto.setBounds(79, 17, 100, 20);
			panel13.add(txtFa303proxDt);
			txtFa303proxDt.setBounds(79, 41, 100, 20);

			//---- nvgAb19faseLcto ----
			nvgAb19faseLcto.setMaxLength(5);
			panel13.add(nvgAb19faseLcto);
			nvgAb19faseLcto.setBounds(269, 17, 67, 20);

			//---- lblAb19faseLcto ----
			lblAb19faseLcto.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel13.add(lblAb19faseLcto);
			lblAb19faseLcto.setBounds(338, 17, 343, 20);

			//---- nvgAb19proxFaseLcto ----
			nvgAb19proxFaseLcto.setMaxLength(5);
			panel13.add(nvgAb19proxFaseLcto);
			nvgAb19proxFaseLcto.setBounds(269, 41, 67, 20);

			//---- lblAb19proxFaseLcto ----
			lblAb19proxFaseLcto.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel13.add(lblAb19proxFaseLcto);
			lblAb19proxFaseLcto.setBounds(338, 41, 343, 20);

			//======== scrollPane3 ========
			{
				scrollPane3.setViewportView(txtFa303Obs);
			}
			panel13.add(scrollPane3);
			scrollPane3.setBounds(79, 72, 824, 55);

			//---- txtFa303aval ----
			txtFa303aval.setMaxValue(99L);
			panel13.add(txtFa303aval);
			txtFa303aval.setBounds(758, 17, txtFa303aval.getPreferredSize().width, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel13.getComponentCount(); i++) {
					Rectangle bounds = panel13.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel13.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel13.setMinimumSize(preferredSize);
				panel13.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel13);
		panel13.setBounds(1, 514, 1001, 136);

		{ // compute preferred size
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
		// pack runs after the content pane's preferred size is set, so the window fits the
		// absolute bounds. The window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		//---- agrupando RadioButtons ----
		ButtonGroup group = new ButtonGroup();
		group.add(rdoSemLcto);
		group.add(rdoFase);
		group.add(rdoProxFase);
		group.add(rdoFaseEntre);
		group.add(rdoSemData);
		group.add(rdoEmRec);
		
		fa30dao = RootDAO.factory.getFa30DAO();
		fa303dao = RootDAO.factory.getFa303DAO();
		ab83dao = RootDAO.factory.getAb83DAO();
		
		// Lookups for phase codes are limited to Ab19 rows with ab19grupo equal to 62 plus the
		// company condition from RootDAO.getWhereEmpresa. The other five controls repeat this
		// exact condition.
		controleAb19fase = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere(
						"ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, getIdClientServer())
						, "grupo", 62);
			}
		};
		// Typing a code fills the description label through the ab19codigo and ab19descr bindings.
		controleAb19fase.adicionaComponente(nvgAb19fase, "ab19codigo");
		controleAb19fase.adicionaComponente(lblAb19fase, "ab19descr");
		
		controleAb19proxFase = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere(
						"ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, getIdClientServer())
						, "grupo", 62);
			}
		};
		controleAb19proxFase.adicionaComponente(nvgAb19proxFase, "ab19codigo");
		controleAb19proxFase.adicionaComponente(lblAb19proxFase, "ab19descr");
		
		controleAb19faseLcto = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere(
						"ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, getIdClientServer())
						, "grupo", 62);
			}
		};
		controleAb19faseLcto.adicionaComponente(nvgAb19faseLcto, "ab19codigo");
		controleAb19faseLcto.adicionaComponente(lblAb19faseLcto, "ab19descr");
		
		controleAb19proxFaseLcto = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere(
						"ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, getIdClientServer())
						, "grupo", 62);
			}
		};
		controleAb19proxFaseLcto.adicionaComponente(nvgAb19proxFaseLcto, "ab19codigo");
		controleAb19proxFaseLcto.adicionaComponente(lblAb19proxFaseLcto, "ab19descr");
		
		// Loads the chosen curriculum into the in-process panel and its entries into
		// sprLancamentos whenever the grid selection settles on a row.
		sprCurriculos.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				
				// Skips intermediate events while the selection is still changing, so the entries
				// load once per selection.
				if (e.getValueIsAdjusting()) {
					return;
				}
				// No selected row occurs when the grid has just been cleared, for example by
				// apagarSpread in btnMostrarActionPerformed.
				if(sprCurriculos.getSelectedRow() < 0) {
					return;
				}
				
				try {
					
					// Both panels are cleared first, so an unknown curriculum number leaves them
					// empty instead of showing the previous candidate.
					limparDadosRecCur();
					limparDadosCurProc();
					
					// The key comes from the "Número" column. Renaming that column in
					// adicionaColuna below would break this lookup.
					Fa30 fa30 = fa30dao.findByUniqueKey(sprCurriculos.getValorInteger(sprCurriculos.getSelectedRow(), "Número"));
					if(fa30 != null) {
						lblFa30numCurProc.setText(fa30.getFa30num()+"");
						lblFa30nomeCurriculoProc.setText(fa30.getFa30nome());
						// Only a curriculum in situation 0 is copied into the "Recrutar currículo"
						// panel and enables its Gravar button. Others show only in the in-process
						// panel.
						if(fa30.getFa30sitcur() == 0) {
							txtFa30numCur.setValor(fa30.getFa30num());
							lblFa30candidato.setText(fa30.getFa30nome());
							txtFa30DataLctoCur.setValor(fa30.getFa30dtlctocur());
							btnGravarCur.setHabilitado(true);
						}
						// ordena por data e código da fase, sem descartar lançamentos com a mesma chave
						TreeSet<Fa303> fa303s = new TreeSet<Fa303>(new Comparator<Fa303>() {
							@Override
							public int compare(Fa303 o1, Fa303 o2) {
								Integer result = (o1.getFa303dtlcto().getTime() + o1.getAb19ByFa303fase().getAb19codigo()).
										compareTo(o2.getFa303dtlcto().getTime() + o2.getAb19ByFa303fase().getAb19codigo());
								// Turning an equal result into 1 stops the TreeSet from treating
								// two entries as the same element.
								if(result == 0) {
									result++;
								}
								return result;
							}
						});
						// Adding to the TreeSet is what sorts the entries; getFa303s comes back
						// unordered.
						fa303s.addAll(fa30.getFa303s());
						int rowLcto = 0;
						// rowLcto matches the index of the row just appended, because
						// limparDadosCurProc emptied sprLancamentos above.
						for(Fa303 fa303 : fa303s) {
							sprLancamentos.addRow();
							sprLancamentos.setValueAt(fa303.getFa303dtlcto(), rowLcto, "Data");
							// Fills the "Fase" code and "Descrição Fase" cells of this row from
							// the Ab19 id, through the bindings set on controleAb19faseSpr.
							controleAb19faseSpr.setObjetoIdSpread(fa303.getAb19ByFa303fase().getAb19id(), rowLcto);
							sprLancamentos.setValueAt(fa303.getFa303obs(), rowLcto, "Observações");
							sprLancamentos.setValueAt(fa303.getFa303aval(), rowLcto, "Avaliação");
							// An entry without a next phase passes a null id for its "Prox. Fase"
							// cells.
							controleAb19proxFaseSpr.setObjetoIdSpread(fa303.getAb19ByFa303faseprox() == null ? null : fa303.getAb19ByFa303faseprox().getAb19id(), rowLcto);
							sprLancamentos.setValueAt(fa303.getFa303fasedtprox(), rowLcto, "Prox. Data");
							rowLcto++;
						}
					}
				}
				catch (Exception e1) {
					TelaErro.trataErro(e1, "Erro ao carregar lançamentos.");
				}
			}
		});
		
		// Column names act as keys for setValueAt and getValorInteger throughout this class, so
		// each name here must match those calls exactly.
		sprCurriculos.adicionaColuna(new ColunaInteger().setNome("Número").setLarguraTexto(6).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(70).setNome("Candidato").setLarguraTexto(30).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaData().setNome("Nascimento").setLarguraTexto(8).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaInteger().setNome("Idade").setLarguraTexto(6).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(10).setNome("Sexo").setLarguraTexto(8).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(10).setNome("E. Civil").setLarguraTexto(8).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(12).setNome("Telefone").setLarguraTexto(10).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(60).setNome("Email").setLarguraTexto(28).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaData().setNome("Validade").setLarguraTexto(8).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(35).setNome("Município").setLarguraTexto(20).setEditavel(false));
		sprCurriculos.setPermiteInclusao(false);
		sprCurriculos.setPermiteExclusao(false);
		sprCurriculos.setPermiteOrdenacao(false);
		// Single selection guarantees getSelectedRow in the listener points to the one curriculum
		// the panels show.
		sprCurriculos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// configuraSpread runs after all columns are added and the insert, delete and sort flags
		// are set.
		sprCurriculos.configuraSpread();
		
		sprLancamentos.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
		// Fase and Prox. Fase are navigation columns holding the five-character Ab19 code, with a
		// separate description column after each.
		sprLancamentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(5,true)).setNome("Fase").setLarguraTexto(7).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaString(40).setNome("Descrição Fase").setLarguraTexto(30).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaString(40).setNome("Observações").setLarguraTexto(35).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaInteger().setNome("Avaliação").setLarguraTexto(7).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(5,true)).setNome("Prox. Fase").setLarguraTexto(7).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaString(40).setNome("Descrição Prox. Fase").setLarguraTexto(30).setEditavel(false));
		sprLancamentos.adicionaColuna(new ColunaData().setNome("Prox. Data").setLarguraTexto(8).setEditavel(false));
		sprLancamentos.setPermiteInclusao(false);
		sprLancamentos.setPermiteExclusao(false);
		sprLancamentos.setPermiteOrdenacao(false);
		sprLancamentos.configuraSpread();
		
		controleAb19faseSpr = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere(
						"ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, getIdClientServer())
						, "grupo", 62);
			}
		};
		// Binds the "Fase" and "Descrição Fase" columns so setObjetoIdSpread fills both cells of a
		// row from one Ab19 id.
		controleAb19faseSpr.adicionaComponente(sprLancamentos, "ab19codigo", "Fase", true);
		controleAb19faseSpr.adicionaComponente(sprLancamentos, "ab19descr", "Descrição Fase");
		
		controleAb19proxFaseSpr = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere(
						"ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, getIdClientServer())
						, "grupo", 62);
			}
		};
		// Binds the "Prox. Fase" and "Descrição Prox. Fase" columns in the same way for the next
		// phase.
		controleAb19proxFaseSpr.adicionaComponente(sprLancamentos, "ab19codigo", "Prox. Fase", true);
		controleAb19proxFaseSpr.adicionaComponente(sprLancamentos, "ab19descr", "Descrição Prox. Fase");
		
		// The entry date field shows its default value. btnGravarLcto leaves this field alone
		// after saving, so the date carries over to the next entry.
		txtFa303dtLcto.setExibeDefault(true);
		
		// Focus starts on the default filter radio and follows the screen from filter to recruit
		// panel to entries actions to new entry.
		super.setComponenteFocoInicial(rdoEmRec);
		super.setFocusOrder(rdoEmRec, rdoSemLcto, rdoSemData, rdoFase, nvgAb19fase, rdoProxFase, nvgAb19proxFase, 
				rdoFaseEntre, txtDataIni, txtDataFim, btnMostrar, txtFa30numCur, btnGravarCur, btnAcessarCad, 
				btnArquivarCur, btnEfetivarCur, txtFa303dtLcto, nvgAb19faseLcto, txtFa303aval, txtFa303proxDt, nvgAb19proxFaseLcto, btnGravarLcto);
	}
	
	@Override
	protected void windowLoad() {
		try {
			nvgAb19fase.setHabilitado(false);
			nvgAb19proxFase.setHabilitado(false);
			txtDataIni.setHabilitado(false);
			txtDataFim.setHabilitado(false);
			btnGravarCur.setHabilitado(false);
			txtFa30DataLctoCur.setHabilitado(false);
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	// Enables only the input that belongs to the selected radio and clears the others. For
	// example, moving from "Que estão na fase" to another mode clears the chosen phase, so
	// btnMostrar never sends a stale phase for a mode that does not use it.
	private void rdoEmRecItemStateChanged(ItemEvent e) {
		try {
			nvgAb19fase.setHabilitado(rdoFase.isSelected());
			nvgAb19proxFase.setHabilitado(rdoProxFase.isSelected());
			txtDataIni.setHabilitado(rdoFaseEntre.isSelected());
			txtDataFim.setHabilitado(rdoFaseEntre.isSelected());
			if(!rdoFase.isSelected()) {
				controleAb19fase.setObjetoIdTextFieldNavegacao(null);
			}
			if(!rdoProxFase.isSelected()) {
				controleAb19proxFase.setObjetoIdTextFieldNavegacao(null);
			}
			if(!rdoFaseEntre.isSelected()) {
				txtDataIni.setText("");
				txtDataFim.setText("");
			}
		}
		catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao selecionar opção de lançamento.");
		}
	}
	
	// Looks up the typed curriculum number on focus loss. If found, it shows the name and launch
	// date and enables Gravar; if not, it clears the panel and warns. This path does not check the
	// curriculum's situation, unlike the grid selection.
	private void txtFa30numCurFocusLost(FocusEvent e) {
		try {
			Fa30 fa30 = fa30dao.findByUniqueKey(txtFa30numCur.getValorInteger());
			if(fa30 == null) {
				limparDadosRecCur();
				Mensagem.exibirMensagem("Número de currículo inválido.");
				return;
			}
			lblFa30candidato.setText(fa30.getFa30nome());
			txtFa30DataLctoCur.setValor(fa30.getFa30dtlctocur());
			btnGravarCur.setHabilitado(true);
		}
		catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao carregar currículo.");
		}
	}
	
	// Rebuilds the curricula grid from the current filter. Also called with null after archiving,
	// making effective or saving an entry, so it must not use its event argument.
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Clearing comes before validation, so a rejected filter still leaves the grid and
			// both panels empty.
			sprCurriculos.apagarSpread();
			limparDadosRecCur();
			limparDadosCurProc();
			// Each phase mode needs its Ab19 chosen, and the date-range mode needs both dates,
			// before any query is run.
			if(rdoFase.isSelected() && controleAb19fase.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a fase.");
				nvgAb19fase.requestFocus();
				return;
			}
			if(rdoProxFase.isSelected() && controleAb19proxFase.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a próxima fase.");
				nvgAb19proxFase.requestFocus();
				return;
			}
			if(rdoFaseEntre.isSelected()) {
				if(txtDataIni.getValorDate() == null) {
					Mensagem.exibirMensagem("Necessário informar a data inicial.");
					txtDataIni.requestFocus();
					return;
				}
				if(txtDataFim.getValorDate() == null) {
					Mensagem.exibirMensagem("Necessário informar a data final.");
					txtDataFim.requestFocus();
					return;
				}
			}
			ListResultSet rsCur = null;
			// Situation filter path. For "Em recrutamento" the set is {1} and the flag passed is
			// false. For "Que não possuem nenhum lançamento" the set is {0, 1} and the flag is
			// true, because !rdoEmRec.isSelected() is then true.
			if(rdoEmRec.isSelected() || rdoSemLcto.isSelected()) {
				Set<Integer> situacoes = new HashSet<Integer>();
				situacoes.add(1);
				if(rdoSemLcto.isSelected()) {
					situacoes.add(0);
				}
				rsCur = fa30dao.findCurriculosBySituacao(situacoes, !rdoEmRec.isSelected());
			}
			else {
				// Phase ids are read even in modes that do not use them. rdoEmRecItemStateChanged
				// has cleared the unused controls, so those ids are null.
				Long idFase = controleAb19fase.getObjeto() == null ? null : controleAb19fase.getObjeto().getValorId();
				Long idFaseProx = controleAb19proxFase.getObjeto() == null ? null : controleAb19proxFase.getObjeto().getValorId();
				Set<Long> setIdRecrutamento = new HashSet<Long>();
				// Takes the latest entry per curriculum and resolves each curriculum-and-date pair
				// to a recruitment id. The HashSet drops any id returned twice.
				ListResultSet rsLcto = fa303dao.findUltimosRecrutamentos();
				if(rsLcto != null && rsLcto.size() > 0) {
					for(int rs = 0; rs < rsLcto.size(); rs++) {
						setIdRecrutamento.add(fa303dao.findIdRecrutamentoByCurriculoAndData(rsLcto.getLong(rs, "fa303cur"), rsLcto.getDate(rs, "fa303dtlcto")));
					}
				}
				// With no recruitment ids, rsCur stays null and the grid remains empty. Otherwise
				// the radio flags, phase ids and dates go to a single query that applies whichever
				// mode is on.
				if(setIdRecrutamento != null && setIdRecrutamento.size() > 0) {
					rsCur = fa303dao.findCurriculosByRecrutamento(setIdRecrutamento, rdoFase.isSelected(), idFase, rdoProxFase.isSelected(), idFaseProx, 
							rdoFaseEntre.isSelected(), txtDataIni.getValorDate(), txtDataFim.getValorDate(), rdoSemData.isSelected());
				}
			}
			if(rsCur != null && rsCur.size() > 0) {
				for(int i = 0; i < rsCur.size(); i++) {
					// A stored 0 shows as "Masculino" and any other value as "Feminino".
					String sexo = rsCur.getInteger(i, "fa30sexo") == 0 ? "Masculino" : "Feminino";
					String eCivil = rsCur.getString(i, "aa47descr");
					// Shows "ddd-fone" only when both parts exist. Otherwise it shows fone1 alone,
					// which may itself be null.
					String fone1 = rsCur.getString(i, "fa30ddd1") != null && rsCur.getString(i, "fa30fone1") != null 
							? rsCur.getString(i, "fa30ddd1") + "-" + rsCur.getString(i, "fa30fone1") : rsCur.getString(i, "fa30fone1");
					Calendar dtNasc = new GregorianCalendar();
					dtNasc.setTime(rsCur.getDate(i, "fa30nasc"));
					// Age is whole years: the month difference cast to int, then divided by 12
					// with integer division. For example, 371 months gives 30.
					int idade = (int) MetodosDiversos.dateDif(dtNasc.getTime(), new Date(), MetodosDiversos.TipoData.MESES) / 12;
					
					// Row index i matches the result index because the grid was emptied at the
					// start of this method.
					sprCurriculos.addRow();
					sprCurriculos.setValueAt(rsCur.getInteger(i, "fa30num"), i, "Número");
					sprCurriculos.setValueAt(rsCur.getString(i, "fa30nome"), i, "Candidato");
					sprCurriculos.setValueAt(rsCur.getDate(i, "fa30nasc"), i, "Nascimento");
					sprCurriculos.setValueAt(idade, i, "Idade");
					sprCurriculos.setValueAt(sexo, i, "Sexo");
					sprCurriculos.setValueAt(eCivil, i, "E. Civil");
					sprCurriculos.setValueAt(fone1, i, "Telefone");
					sprCurriculos.setValueAt(rsCur.getString(i, "fa30email"), i, "Email");
					sprCurriculos.setValueAt(rsCur.getDate(i, "fa30dtvalidcur"), i, "Validade");
					sprCurriculos.setValueAt(rsCur.getString(i, "aa601nome"), i, "Município");
				}
			}
		}
		catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao carregar currículos.");
		}
	}
	
	// Asks for confirmation, then sets the typed curriculum to situation 1 in the background. On
	// success it only clears the recruit panel; the grid is not refreshed here.
	private void btnGravarCurActionPerformed(ActionEvent e) {
		try {
			
			if(Mensagem.exibirMensagem("Confirma recrutamento do currículo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			if(new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					// The curriculum is read again from txtFa30numCur inside the thread, so the
					// number in the field when Gravar is pressed decides which curriculum changes.
					Fa30 fa30 = fa30dao.findByUniqueKey(txtFa30numCur.getValorInteger());
					
					SRH3022BO srh3022bo = ProcessoMultitec.factory.getSRH3022BO();
					srh3022bo.setControleThread(this.getControleThread());
					srh3022bo.alterarSituacaoCurriculo(fa30, 1);
					
					return true;
				}
			}.iniciaExecucao()) {
				
				Mensagem.exibirMensagem("Currículo recrutado com sucesso.");
				limparDadosRecCur();
			}
		}
		catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao recrutar currículo.");
		}
	}
	
	// Opens SRH3001 for the curriculum currently in process. With no curriculum selected, the
	// empty label makes the button do nothing.
	private void btnAcessarCadActionPerformed(ActionEvent e) {
		try {
			if(!lblFa30numCurProc.getText().equals("")) {
				Integer number = Integer.parseInt(lblFa30numCurProc.getText());
				Fa30 fa30 = fa30dao.findByUniqueKey(number);
				if(fa30 != null) {
					new SRH3001(this, fa30).setVisible(true);
				}
			}
		}
		catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao acessar cadastro.");
		}
	}
	
	// Archives the in-process curriculum by setting situation 3, then re-runs the current filter,
	// which also clears the in-process panel.
	private void btnArquivarCurActionPerformed(ActionEvent e) {
		try {
			if(lblFa30numCurProc.getText().equals("")) {
				Mensagem.exibirMensagem("Selecione um currículo para arquivar.");
				return;
			}
			
			if(Mensagem.exibirMensagem("Confirma arquivamento do currículo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			if(new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					// The label is parsed again inside the thread; it still holds the number
					// because nothing clears it before the thread finishes.
					int number = Integer.parseInt(lblFa30numCurProc.getText());
					Fa30 fa30 = fa30dao.findByUniqueKey(number);
					
					SRH3022BO srh3022bo = ProcessoMultitec.factory.getSRH3022BO();
					srh3022bo.setControleThread(this.getControleThread());
					srh3022bo.alterarSituacaoCurriculo(fa30, 3);
					
					return true;
				}
			}.iniciaExecucao()) {
				
				Mensagem.exibirMensagem("Currículo arquivado com sucesso.");
				// Passing null is enough because btnMostrarActionPerformed ignores its event
				// argument.
				btnMostrarActionPerformed(null);
			}
		}
		catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao arquivar currículo.");
		}
	}
	
	// Makes the in-process curriculum effective (situation 2). If the user agrees, it then
	// pre-fills a new Ab83 worker from it and opens CGS4001. Nothing in this method saves the
	// Ab83.
	private void btnEfetivarCurActionPerformed(ActionEvent e) {
		try {
			if(lblFa30numCurProc.getText().equals("")) {
				Mensagem.exibirMensagem("Selecione um currículo para efetivar.");
				return;
			}
			
			if(Mensagem.exibirMensagem("Confirma efetivação do currículo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// The curriculum is loaded before the thread starts because the anonymous thread
			// captures f, and f is needed again after btnMostrarActionPerformed clears
			// lblFa30numCurProc.
			int number = Integer.parseInt(lblFa30numCurProc.getText());
			Fa30 f = fa30dao.findByUniqueKey(number);
			
			if(new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					
					SRH3022BO srh3022bo = ProcessoMultitec.factory.getSRH3022BO();
					srh3022bo.setControleThread(this.getControleThread());
					srh3022bo.alterarSituacaoCurriculo(f, 2);
					
					return true;
				}
			}.iniciaExecucao()) {
				
				// The grid is refreshed right after the situation change, before asking about the
				// worker record.
				btnMostrarActionPerformed(null);
			}
			else {
				// A cancelled or failed background run ends here without offering to create the
				// worker.
				return;
			}
			
			if(Mensagem.exibirMensagem("Currículo efetivado com sucesso. " +
					"Deseja cadastrar o trabalhador agora?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			Ab83 trabalhador = new Ab83();
			
			// The code is the last type-0 worker code plus one, as computed by
			// obterCodigoTrabalhador. If no worker code exists yet, it is null.
			trabalhador.setAb83codigo(this.obterCodigoTrabalhador());
			trabalhador.setAb83nome(f.getFa30nome());
			trabalhador.setAb83endereco(f.getFa30endereco());
			trabalhador.setAb83complem(f.getFa30complem());
			trabalhador.setAb83numero(f.getFa30numero());
			trabalhador.setAb83bairro(f.getFa30bairro());
			trabalhador.setAa601ByAb83municipio(f.getAa601());
			trabalhador.setAa66ByAb83pais(f.getAa66());
			trabalhador.setAa62ByAb83cep(f.getAa62());
			trabalhador.setAb83cp(f.getFa30cp());
			trabalhador.setAb83ddd1(f.getFa30ddd1());
			trabalhador.setAb83fone1(f.getFa30fone1());
			trabalhador.setAb83ddd2(f.getFa30ddd2());
			trabalhador.setAb83fone2(f.getFa30fone2());
			trabalhador.setAb83email(f.getFa30email());
			trabalhador.setAb83pai(f.getFa30nomepai());
			trabalhador.setAb83mae(f.getFa30nomemae());
			trabalhador.setAb83nasc(f.getFa30nasc());
			trabalhador.setAb83nat(f.getFa30nat());
			trabalhador.setAb19ByAb83nac(f.getAb19());
			trabalhador.setAb83dtcheg(f.getFa30dtcheg());
			trabalhador.setAa46(f.getAa46());
			trabalhador.setAa49(f.getAa49());
			trabalhador.setAb83deffisico(f.getFa30deffisico());
			trabalhador.setAb83defauditivo(f.getFa30defauditivo());
			trabalhador.setAb83defvisual(f.getFa30defvisual());
			trabalhador.setAb83defmental(f.getFa30defmental());
			trabalhador.setAb83defintelecto(f.getFa30defintelecto());
			trabalhador.setAb83defreabil(f.getFa30defreabil());
			trabalhador.setAb83sexo(f.getFa30sexo());
			trabalhador.setAa47(f.getAa47());
			trabalhador.setAb83cpf(f.getFa30cpf());
			trabalhador.setAb83rg(f.getFa30rg());
			trabalhador.setAb83rgexped(f.getFa30rgexped());
			trabalhador.setAb83rgee(f.getFa30rgee());
			trabalhador.setAb83rgoe(f.getFa30rgoe());
			trabalhador.setAb83nit(f.getFa30nit());
			trabalhador.setAb83dtnit(f.getFa30dtnit());
			trabalhador.setAb83habprof(f.getFa30habprof());
			trabalhador.setAb83crnome(f.getFa30crnome());
			trabalhador.setAb83crsigla(f.getFa30crsigla());
			trabalhador.setAb83crnr(f.getFa30crnr());
			trabalhador.setAb83crrr(f.getFa30crrr());
			trabalhador.setAb83ctpsnum(f.getFa30ctpsnum());
			trabalhador.setAb83ctpsserie(f.getFa30ctpsserie());
			trabalhador.setAb83ctpsee(f.getFa30ctpsee());
			trabalhador.setAb83ctpsdtemis(f.getFa30ctpsdtemis());
			trabalhador.setAb83cnh(f.getFa30cnh());
			trabalhador.setAb83cnhcat(f.getFa30cnhcat());
			trabalhador.setAb83cnhdtvcto(f.getFa30cnhdtvcto());
			trabalhador.setAb83tenum(f.getFa30tenum());
			trabalhador.setAb83tezona(f.getFa30tezona());
			trabalhador.setAb83tesecao(f.getFa30tesecao());
			trabalhador.setAb83evisto(f.getFa30evisto());
			trabalhador.setAb83evaliv(f.getFa30evalid());
			trabalhador.setAb83evalidctps(f.getFa30evalidctps());
			trabalhador.setAb20(f.getAb20ByFa30cc1());
		    // The admission date is taken as the current date instead of being copied from the
		    // curriculum.
		    trabalhador.setAb83dtadmis(new Date());
		    trabalhador.setAb83dtapos(f.getFa30dtapos());
		    trabalhador.setAb98(f.getAb98ByFa30cargo1());
		    
		    // From here on, type, pay, transport, tax and flag fields start at zero, except
		    // ab83sca, which starts at 1. The user can adjust them in CGS4001.
		    trabalhador.setAb83tipo(0);
		    trabalhador.setAb83hs(0);
	        trabalhador.setAb83salfv(0);
	        trabalhador.setAb83salvlr(new Decimal(0));
	        trabalhador.setAb83saltipo(0);
	        trabalhador.setAb83vt0(0);
	        trabalhador.setAb83vt1(0);
	        trabalhador.setAb83vt2(0);
	        trabalhador.setAb83vt3(0);
	        trabalhador.setAb83vt4(0);
	        trabalhador.setAb83dvt(0);
	        trabalhador.setAb83txconf(new Decimal(0));
	        trabalhador.setAb83tsind(0);
	        trabalhador.setAb83cs(0);
	        trabalhador.setAb83ci(0);
	        trabalhador.setAb83sca(1);
	        trabalhador.setAb83aplichor(0);
	        trabalhador.setAb83sdofgts(new Decimal(0));
	        trabalhador.setAb83txfgts(new Decimal(0));
	        trabalhador.setAb83txsat(new Decimal(0));
	        trabalhador.setAb83contribinss(0);
	        trabalhador.setAb83txempr(new Decimal(0));
	        trabalhador.setAb83txauton(new Decimal(0));
	        trabalhador.setAb83txterc(new Decimal(0));
	        trabalhador.setAb83txfrete(new Decimal(0));
	        trabalhador.setAb83aprendiz(0);
	        trabalhador.setAb83pat(0);
	        trabalhador.setAb83alvara(0);
	        trabalhador.setAb83conjbras(0);
	        trabalhador.setAb83filhobras(0);
	        trabalhador.setAb83defcota(0);
	        trabalhador.setAb83recapos(0);
	        trabalhador.setAb83primempr(0);
	        trabalhador.setAb83estagiario(0);
	        trabalhador.setAb83segdesemp(0);
	        trabalhador.setAb83pares(new Decimal(0));
	        trabalhador.setAb83pafgts(new Decimal(0));
	        trabalhador.setAb83vlr0(new Decimal(0));
	        trabalhador.setAb83vlr1(new Decimal(0));
	        trabalhador.setAb83vlr2(new Decimal(0));
	        trabalhador.setAb83vlr3(new Decimal(0));
	        trabalhador.setAb83vlr4(new Decimal(0));
	        trabalhador.setAb83vlr5(new Decimal(0));
	        trabalhador.setAb83vlr6(new Decimal(0));
	        trabalhador.setAb83vlr7(new Decimal(0));
	        trabalhador.setAb83vlr8(new Decimal(0));
	        trabalhador.setAb83vlr9(new Decimal(0));
	        trabalhador.setAb83vlr10(new Decimal(0));
	        trabalhador.setAb83vlr11(new Decimal(0));
	        trabalhador.setAb83vlr12(new Decimal(0));
	        trabalhador.setAb83vlr13(new Decimal(0));
	        trabalhador.setAb83vlr14(new Decimal(0));
	        
	        trabalhador.setAb83foto(f.getFa30foto());
			
	        // Each dependent on the curriculum becomes an Ab831. ps and pa are zero, and the
	        // certificate and write-off dates are set to the current date.
	        for(Fa301 fa301 : (Set<Fa301>) f.getFa301s()) {
	        	Ab831 dependente = new Ab831();
	        	dependente.setAb831nome(fa301.getFa301nome());
	        	dependente.setAb831dtnasc(fa301.getFa301dtnasc());
	        	dependente.setAb19(fa301.getAb19());
	        	dependente.setAb831salfam(fa301.getFa301salfam());
	        	dependente.setAb831ir(fa301.getFa301ir());
	        	dependente.setAb831ps(0);
	        	dependente.setAb831pa(0);
	        	dependente.setAb831nat(fa301.getFa301nat());
	        	dependente.setAb831cartorio(fa301.getFa301cartorio());
	        	dependente.setAb831registro(fa301.getFa301registro());
	        	dependente.setAb831livro(fa301.getFa301livro());
	        	dependente.setAb831folha(fa301.getFa301folha());
	        	dependente.setAb831dtcert(new Date());
	        	dependente.setAb831dtbaixa(new Date());
	        	
	        	trabalhador.addToAb831s(dependente);
	        }
	        
	        // Each education or training record on the curriculum is copied into an Ab835 with its
	        // Ab19, detail and two dates.
	        for(Fa302 fa302 : (Set<Fa302>) f.getFa302s()) {
	        	Ab835 formacao = new Ab835();
	        	formacao.setAb19(fa302.getAb19());
	        	formacao.setAb835detalhe(fa302.getFa302detalhe());
	        	formacao.setAb835dt1(fa302.getFa302dt1());
	        	formacao.setAb835dt2(fa302.getFa302dt2());
	        	
	        	trabalhador.addToAb835s(formacao);
	        }
	        
	        // The curriculum is passed along with the pre-filled worker, so CGS4001 receives both.
	        new CGS4001(this, trabalhador, f).setVisible(true);
		}
		catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao efetivar currículo.");
		}
	}
	
	// Saves a new entry for the in-process curriculum. This is only allowed while the curriculum
	// is in situation 1 and a phase is chosen; next phase, next date, evaluation and notes may
	// stay empty.
	private void btnGravarLctoActionPerformed(ActionEvent e) {
		try {
			if(lblFa30numCurProc.getText().equals("")) {
				Mensagem.exibirMensagem("Necessário selecionar um currículo para gravar lançamentos.");
				return;
			}
			
			Integer number = Integer.parseInt(lblFa30numCurProc.getText());
			// The curriculum is read fresh so the situation check uses stored data, not the grid
			// row.
			Fa30 f = fa30dao.findByUniqueKey(number);
				
			if(f.getFa30sitcur() != 1) {
				Mensagem.exibirMensagem("Não é possível gravar lançamentos. O currículo de número " + f.getFa30num() + " não está em recrutamento.");
				return;
			}
			
			if(controleAb19faseLcto.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a fase.");
				nvgAb19faseLcto.requestFocus();
				return;
			}
			
			if(new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					// The thread reloads the curriculum instead of capturing the outer f; these
					// locals shadow the outer ones with the same values.
					Integer number = Integer.parseInt(lblFa30numCurProc.getText());
					Fa30 f = fa30dao.findByUniqueKey(number);
					
					Fa303 lancamento = new Fa303();
					lancamento.setFa30(f);
					lancamento.setFa303dtlcto(txtFa303dtLcto.getValorDate());
					lancamento.setAb19ByFa303fase((Ab19) controleAb19faseLcto.getObjeto());
					lancamento.setFa303obs(txtFa303Obs.getValorString());
					lancamento.setFa303aval(txtFa303aval.getValorInteger());
					lancamento.setAb19ByFa303faseprox((Ab19) controleAb19proxFaseLcto.getObjeto());
					lancamento.setFa303fasedtprox(txtFa303proxDt.getValorDate());
					
					SRH3022BO srh3022bo = ProcessoMultitec.factory.getSRH3022BO();
					srh3022bo.setControleThread(this.getControleThread());
					srh3022bo.gravarLancamento(lancamento);
					
					return true;
				}
			}.iniciaExecucao()) {
				
				Mensagem.exibirMensagem("Lançamento gravado com sucesso.");
				// The grid is refreshed first, which clears the entries panel. The entry inputs
				// are then reset, except the entry date.
				btnMostrarActionPerformed(null);
				controleAb19faseLcto.setObjetoIdTextFieldNavegacao(null);
				controleAb19proxFaseLcto.setObjetoIdTextFieldNavegacao(null);
				txtFa303Obs.setText("");
				txtFa303aval.setText("");
				txtFa303proxDt.setText("");
			}
		}
		catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao gravar lançamento.");
		}
	}
	
	// Returns the next worker code after the highest type-0 code. All-digit codes are incremented
	// and zero-padded to their old length, so "00041" becomes "00042"; "999" becomes "1000", since
	// the width only sets a minimum. A code containing any non-digit comes back unchanged, and
	// null comes back as null.
	private String obterCodigoTrabalhador() {
		String codigo = ab83dao.findUltimoCodigoAb83("AND ab83tipo = 0 ");
		
		if(codigo != null) {
			boolean isNumeric = true;
			for(int i = 0; i < codigo.length(); i++) {
				if(!Character.isDigit(codigo.charAt(i))) {
					isNumeric = false;
					break;
				}
			}
			if(isNumeric) {
				Long cod = Long.parseLong(codigo);
				// The width is built from the code's own length, so leading zeros survive the
				// increment.
				codigo = String.format("%0" + codigo.length() + "d", ++cod);
			}
			return codigo;
		}
		
		return codigo;
	}
	
	// Resets the recruit panel and disables its Gravar button, so a new lookup or selection is
	// needed before recruiting again.
	private void limparDadosRecCur() {
		txtFa30numCur.setText("");
		lblFa30candidato.setText("");
		txtFa30DataLctoCur.setText("");
		btnGravarCur.setHabilitado(false);
	}
	
	// An empty lblFa30numCurProc is the "nothing in process" state that the archive,
	// make-effective, save-entry and open-record handlers check before acting.
	private void limparDadosCurProc() {
		sprLancamentos.apagarSpread();
		lblFa30numCurProc.setText("");
		lblFa30nomeCurriculoProc.setText("");
	}


	
	// Accessors return the live components held in these fields, so external changes affect this
	// screen directly.
	public Panel getPanel10() {
		return panel10;
	}


	
	public RadioButton getRdoSemLcto() {
		return rdoSemLcto;
	}
	
	public RadioButton getRdoFase() {
		return rdoFase;
	}
	
	public RadioButton getRdoProxFase() {
		return rdoProxFase;
	}
	
	public RadioButton getRdoFaseEntre() {
		return rdoFaseEntre;
	}
	
	public RadioButton getRdoSemData() {
		return rdoSemData;
	}
	
	public TextFieldNavegacao getNvgAb19proxFase() {
		return nvgAb19proxFase;
	}
	
	public Label getLblAb19proxFase() {
		return lblAb19proxFase;
	}
	
	public TextFieldNavegacao getNvgAb19fase() {
		return nvgAb19fase;
	}
	
	public Label getLblAb19fase() {
		return lblAb19fase;
	}
	
	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}
	
	public TextFieldData getTxtDataFim() {
		return txtDataFim;
	}
	
	public Label getLabel1() {
		return label1;
	}
	
	public Button getBtnMostrar() {
		return btnMostrar;
	}
	
	public Panel getPanel11() {
		return panel11;
	}
	
	public Button getBtnGravarCur() {
		return btnGravarCur;
	}
	
	public TextFieldInteger getTxtFa30numCur() {
		return txtFa30numCur;
	}
	
	public Label getLabel9() {
		return label9;
	}
	
	public Label getLabel10() {
		return label10;
	}
	
	public Label getLblFa30candidato() {
		return lblFa30candidato;
	}
	
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	
	public Spread getSprCurriculos() {
		return sprCurriculos;
	}
	
	public Panel getPanel12() {
		return panel12;
	}
	
	public Button getBtnAcessarCad() {
		return btnAcessarCad;
	}
	
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	
	public Spread getSprLancamentos() {
		return sprLancamentos;
	}
	
	public Label getLabel2() {
		return label2;
	}
	
	public Label getLblFa30nomeCurriculoProc() {
		return lblFa30nomeCurriculoProc;
	}
	
	// Changing this label's text changes which curriculum the archive, make-effective and
	// save-entry handlers parse and act on.
	public Label getLblFa30numCurProc() {
		return lblFa30numCurProc;
	}
	
	public Panel getPanel13() {
		return panel13;
	}
	
	public Button getBtnGravarLcto() {
		return btnGravarLcto;
	}
	
	public Label getLabel3() {
		return label3;
	}
	
	public Label getLabel4() {
		return label4;
	}
	
	public Label getLabel5() {
		return label5;
	}
	
	public Label getLabel6() {
		return label6;
	}
	
	public Label getLabel7() {
		return label7;
	}
	
	public Label getLabel8() {
		return label8;
	}
	
	public TextFieldData getTxtFa303dtLcto() {
		return txtFa303dtLcto;
	}
	
	public TextFieldData getTxtFa303proxDt() {
		return txtFa303proxDt;
	}
	
	public TextFieldNavegacao getNvgAb19faseLcto() {
		return nvgAb19faseLcto;
	}
	
	public Label getLblAb19faseLcto() {
		return lblAb19faseLcto;
	}
	
	public TextFieldNavegacao getNvgAb19proxFaseLcto() {
		return nvgAb19proxFaseLcto;
	}
	
	public Label getLblAb19proxFaseLcto() {
		return lblAb19proxFaseLcto;
	}
	
	public JScrollPane getScrollPane3() {
		return scrollPane3;
	}
	
	public TextArea getTxtFa303Obs() {
		return txtFa303Obs;
	}
	
	public TextFieldInteger getTxtFa303aval() {
		return txtFa303aval;
	}





	public RadioButton getRdoEmRec() {
		return rdoEmRec;
	}





	public TextFieldData getTxtFa30DataLctoCur() {
		return txtFa30DataLctoCur;
	}





	public Label getLabel11() {
		return label11;
	}





	public Button getBtnArquivarCur() {
		return btnArquivarCur;
	}





	public Button getBtnEfetivarCur() {
		return btnEfetivarCur;
	}

}
