/*
 * Builds a résumé search screen (titled "Consulta de Currículos") on an absolute layout. The
 * filters are initial/final range pairs for the Ab98, Ab20, Ab19 and Aa601 lookups, the two date
 * ranges and the résumé number, plus situation checkboxes and a sex choice. Pressing Mostrar turns
 * the filters into arguments for fa302dao.findCurriculosByConsulta. It then loads each matching
 * Fa30 through fa30dao and writes one grid row per result, keeping the Fa30 itself in a hidden
 * column. A double click on a row reads that Fa30 back and opens SRH3001 for it. initComponents
 * creates every component, navigation control and DAO that windowLoad and the handlers later use,
 * so it must run before any of them.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.srh.Fa302DAO;
import sam.dao.srh.Fa30DAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa601;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab98;
import sam.vo.srh.Fa30;

public class SRH3010 extends TelaProcesso {

	private Panel panel6;
	private Label label9;
	private Label label10;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFim;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20ccIni;
	private Label lblAb20ccFim;
	private ButtonList btlAb20;
	private Panel panel4;
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98cargoIni;
	private Label lblAb98cargoFim;
	private ButtonList btlAb98;
	private Panel panel7;
	private TextFieldNavegacao nvgAb19qualificacaoIni;
	private TextFieldNavegacao nvgAb19qualificacaoFim;
	private Label label7;
	private Label label8;
	private Label lblAb19qualificacaoIni;
	private Label lblAb19qualificacaoFim;
	private ButtonList btlAb19;
	private Panel panel8;
	private Label label11;
	private Label label12;
	private TextFieldData txtDataValidadeIni;
	private TextFieldData txtDataValidadeFim;
	private Panel panel9;
	private TextFieldNavegacao nvgAa601municipioIni;
	private TextFieldNavegacao nvgAa601municipioFim;
	private Label label13;
	private Label label14;
	private ButtonList btlAa601;
	private Panel panel10;
	private TextFieldInteger txtNumeroIni;
	private TextFieldInteger txtNumeroFim;
	private Label label15;
	private Label label16;
	private Button btnMostrar;
	private ScrollPane scrollPane1;
	private Spread sprCurriculos;
	private Label label1;
	private Panel panel11;
	private CheckBox chkDisponivel;
	private CheckBox chkEfetivado;
	private CheckBox chkRecrutamento;
	private CheckBox chkArquivado;
	private Panel panel13;
	private RadioButton rdoMasculino;
	private RadioButton rdoFeminino;
	private RadioButton rdoAmbos;
	/**
	 * One ControleDeNavegacao per Ini/Fim field. Each binds a code field, and its description
	 * label where there is one, to an entity class, and each pair is handed to the matching
	 * ButtonList.
	 */
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb19qualificacaoIni;
	private ControleDeNavegacao controleAb19qualificacaoFim;
	private ControleDeNavegacao controleAa601municipioIni;
	private ControleDeNavegacao controleAa601municipioFim;
	/**
	 * Taken from RootDAO.factory in initComponents. It fetches the full Fa30 record for each
	 * result row in btnMostrarActionPerformed.
	 */
	private Fa30DAO fa30dao;
	/**
	 * Runs the combined filter query. Its result only supplies the fa30num keys that the grid rows
	 * are then built from.
	 */
	private Fa302DAO fa302dao;
	
	/**
	 * The title is set first. initComponents then builds the whole screen, so every field below is
	 * non-null once the constructor returns.
	 */
	public SRH3010(Frame parent) {
		super(parent);
		setTitle("SRH3010 - Consulta de Currículos");
		initComponents();
	}
	
	/**
	 * Works in three phases. First it creates every component, then it positions them all by
	 * pixel, then it sizes and packs the window. Only after that does it wire the radio group, the
	 * DAOs, the navigation controls, the grid columns and the focus order.
	 */
	protected void initComponents() {
		panel6 = new Panel();
		label9 = new Label();
		label10 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFim = new TextFieldData();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20ccIni = new Label();
		lblAb20ccFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		nvgAb98cargoIni = new TextFieldNavegacao();
		nvgAb98cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb98cargoIni = new Label();
		lblAb98cargoFim = new Label();
		btlAb98 = new ButtonList();
		panel7 = new Panel();
		nvgAb19qualificacaoIni = new TextFieldNavegacao();
		nvgAb19qualificacaoFim = new TextFieldNavegacao();
		label7 = new Label();
		label8 = new Label();
		lblAb19qualificacaoIni = new Label();
		lblAb19qualificacaoFim = new Label();
		btlAb19 = new ButtonList();
		panel8 = new Panel();
		label11 = new Label();
		label12 = new Label();
		txtDataValidadeIni = new TextFieldData();
		txtDataValidadeFim = new TextFieldData();
		panel9 = new Panel();
		nvgAa601municipioIni = new TextFieldNavegacao();
		nvgAa601municipioFim = new TextFieldNavegacao();
		label13 = new Label();
		label14 = new Label();
		btlAa601 = new ButtonList();
		panel10 = new Panel();
		txtNumeroIni = new TextFieldInteger();
		txtNumeroFim = new TextFieldInteger();
		label15 = new Label();
		label16 = new Label();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		sprCurriculos = new Spread();
		label1 = new Label();
		panel11 = new Panel();
		chkDisponivel = new CheckBox();
		chkEfetivado = new CheckBox();
		chkRecrutamento = new CheckBox();
		chkArquivado = new CheckBox();
		panel13 = new Panel();
		rdoMasculino = new RadioButton();
		rdoFeminino = new RadioButton();
		rdoAmbos = new RadioButton();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically. Every child below needs its own
		// setBounds, or it would stay at zero size and never be seen.
		contentPane.setLayout(null);
		
		//======== panel6 ========
		{
			// Top-right panel with the first date range. Its two TextFieldData values go straight
			// to the query as the third pair of date arguments.
			panel6.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);
			
			//---- label9 ----
			label9.setText("Inicial");
			panel6.add(label9);
			label9.setBounds(8, 24, 27, 14);
			
			//---- label10 ----
			label10.setText("Final");
			panel6.add(label10);
			label10.setBounds(8, 47, 22, 14);
			
			//---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			panel6.add(txtDataIni);
			txtDataIni.setBounds(41, 18, 100, 20);
			
			//---- txtDataFim ----
			txtDataFim.setText("31/12/2099");
			panel6.add(txtDataFim);
			txtDataFim.setBounds(41, 41, 100, 20);
			
			{ // compute preferred size
				// A null-layout panel reports no useful preferred size of its own, so one is
				// derived from the children. It takes the largest right edge and bottom edge over
				// all children, then adds the right and bottom insets. For panel6 the date fields
				// end at x 41+100=141 and y 41+20=61, so the size is 141×61 plus the border
				// insets. Left and top insets are not added because child coordinates already
				// start inside the border. The same block is repeated for every panel below.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		// In a null-layout content pane these explicit bounds decide where the panel sits and how
		// big it is, whatever preferred size was computed above.
		panel6.setBounds(851, 0, 151, 70);
		
		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);
			
			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Width is fixed, but the height comes from the field's own preferred size, so it
			// follows the look and feel instead of a hard-coded 20.
			nvgAb20ccIni.setBounds(40, 18, 80, nvgAb20ccIni.getPreferredSize().height);
			
			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 41, 80, nvgAb20ccFim.getPreferredSize().height);
			
			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));
			
			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 47), label4.getPreferredSize()));
			
			//---- lblAb20ccIni ----
			lblAb20ccIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20ccIni);
			lblAb20ccIni.setBounds(122, 18, 231, 20);
			
			//---- lblAb20ccFim ----
			lblAb20ccFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20ccFim);
			lblAb20ccFim.setBounds(122, 41, 231, 20);
			// The ButtonList sits to the right of both rows. It is only given meaning later in
			// configurarButtonList, where it receives both Ab20 controls.
			panel3.add(btlAb20);
			btlAb20.setBounds(358, 23, 40, 33);
			
			{ // compute preferred size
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
		panel3.setBounds(441, 0, 407, 70);
		
		//======== panel4 ========
		{
			// Top-left panel for the Ab98 range. Its fields are first in the focus order and get
			// the initial focus.
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			
			//---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(40, 18, 67, 20);
			
			//---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 41, 67, 20);
			
			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));
			
			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 47), label6.getPreferredSize()));
			
			//---- lblAb98cargoIni ----
			lblAb98cargoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98cargoIni);
			lblAb98cargoIni.setBounds(109, 18, 274, 20);
			
			//---- lblAb98cargoFim ----
			lblAb98cargoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98cargoFim);
			lblAb98cargoFim.setBounds(109, 41, 274, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(388, 23, 40, 33);
			
			{ // compute preferred size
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
		panel4.setBounds(1, 0, 437, 70);
		
		//======== panel7 ========
		{
			// Second row, left. The Ab19 range that is restricted to one group by the overridden
			// navigation controls below.
			panel7.setBorder(new TitledBorder(null, "Qualifica\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);
			
			//---- nvgAb19qualificacaoIni ----
			nvgAb19qualificacaoIni.setMaxLength(5);
			panel7.add(nvgAb19qualificacaoIni);
			nvgAb19qualificacaoIni.setBounds(40, 18, 67, 20);
			
			//---- nvgAb19qualificacaoFim ----
			nvgAb19qualificacaoFim.setMaxLength(5);
			panel7.add(nvgAb19qualificacaoFim);
			nvgAb19qualificacaoFim.setBounds(40, 41, 67, 20);
			
			//---- label7 ----
			label7.setText("Inicial");
			panel7.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 24), label7.getPreferredSize()));
			
			//---- label8 ----
			label8.setText("Final");
			panel7.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 47), label8.getPreferredSize()));
			
			//---- lblAb19qualificacaoIni ----
			lblAb19qualificacaoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb19qualificacaoIni);
			lblAb19qualificacaoIni.setBounds(109, 18, 274, 20);
			
			//---- lblAb19qualificacaoFim ----
			lblAb19qualificacaoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb19qualificacaoFim);
			lblAb19qualificacaoFim.setBounds(109, 41, 274, 20);
			panel7.add(btlAb19);
			btlAb19.setBounds(388, 23, 40, 33);
			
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
		// The panel rows start at y 0, 69 and 138. Each row therefore begins one pixel above the
		// 70-pixel row before it, so neighbouring borders share an edge.
		panel7.setBounds(1, 69, 437, 70);
		
		//======== panel8 ========
		{
			// Second date range, read into the query as the fourth and fifth date-like arguments.
			panel8.setBorder(new TitledBorder(null, "Validade", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);
			
			//---- label11 ----
			label11.setText("Inicial");
			panel8.add(label11);
			label11.setBounds(8, 24, 27, 14);
			
			//---- label12 ----
			label12.setText("Final");
			panel8.add(label12);
			label12.setBounds(8, 47, 22, 14);
			
			//---- txtDataValidadeIni ----
			txtDataValidadeIni.setText("01/01/1900");
			panel8.add(txtDataValidadeIni);
			txtDataValidadeIni.setBounds(41, 18, 100, 20);
			
			//---- txtDataValidadeFim ----
			txtDataValidadeFim.setText("31/12/2099");
			panel8.add(txtDataValidadeFim);
			txtDataValidadeFim.setBounds(41, 41, 100, 20);
			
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
		panel8.setBounds(851, 69, 151, 70);
		
		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Munic\u00edpio", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);
			
			//---- nvgAa601municipioIni ----
			nvgAa601municipioIni.setMaxLength(35);
			panel9.add(nvgAa601municipioIni);
			nvgAa601municipioIni.setBounds(40, 18, 209, 20);
			
			//---- nvgAa601municipioFim ----
			nvgAa601municipioFim.setMaxLength(35);
			panel9.add(nvgAa601municipioFim);
			nvgAa601municipioFim.setBounds(40, 41, 209, 20);
			
			//---- label13 ----
			label13.setText("Inicial");
			panel9.add(label13);
			label13.setBounds(new Rectangle(new Point(8, 24), label13.getPreferredSize()));
			
			//---- label14 ----
			label14.setText("Final");
			panel9.add(label14);
			label14.setBounds(new Rectangle(new Point(8, 47), label14.getPreferredSize()));
			// The ButtonList sits at x 255, just past the 209-wide name fields that start at x 40.
			panel9.add(btlAa601);
			btlAa601.setBounds(255, 23, 40, 33);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		panel9.setBounds(441, 69, 304, 70);
		
		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "N\u00ba do Curr\u00edculo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);
			
			//---- txtNumeroIni ----
			txtNumeroIni.setMaxValue(999999L);
			panel10.add(txtNumeroIni);
			txtNumeroIni.setBounds(41, 17, 49, txtNumeroIni.getPreferredSize().height);
			
			//---- txtNumeroFim ----
			txtNumeroFim.setMaxValue(999999L);
			txtNumeroFim.setText("999999");
			panel10.add(txtNumeroFim);
			txtNumeroFim.setBounds(41, 40, 49, txtNumeroFim.getPreferredSize().height);
			
			//---- label15 ----
			label15.setText("Inicial");
			panel10.add(label15);
			label15.setBounds(9, 24, 27, 14);
			
			//---- label16 ----
			label16.setText("Final");
			panel10.add(label16);
			label16.setBounds(9, 47, 22, 14);
			
			{ // compute preferred size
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
		panel10.setBounds(748, 69, 100, 70);
		
		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		// Alt+M triggers the same action as clicking.
		btnMostrar.setMnemonic('M');
		// The listener only forwards to btnMostrarActionPerformed, so all search logic stays in
		// that method.
		btnMostrar.addActionListener(new ActionListener() {
			@Override
            public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(880, 144, 120, 31);
		
		//======== scrollPane1 ========
		{
			scrollPane1.setBorder(new TitledBorder("Curr\u00edculos"));
			
			//---- sprCurriculos ----
			sprCurriculos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// All clicks are forwarded, and sprCurriculosMouseClicked itself filters out
			// everything but double clicks.
			sprCurriculos.addMouseListener(new MouseAdapter() {
				@Override
                public void mouseClicked(MouseEvent e) {
					sprCurriculosMouseClicked(e);
				}
			});
			scrollPane1.setViewportView(sprCurriculos);
		}
		contentPane.add(scrollPane1);
		// The grid fills the width below the filters: x 1 with width 1001 ends at 1002, the same
		// right edge as panel6 and panel8.
		scrollPane1.setBounds(1, 176, 1001, 442);
		
		//---- label1 ----
		label1.setText("<html><b>Dê duplo clique na linha desejada para acessar o currículo.");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(3, 618), label1.getPreferredSize()));
		
		//======== panel11 ========
		{
			panel11.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel11.setLayout(null);
			
			//---- chkDisponivel ----
			chkDisponivel.setText("Dispon\u00edvel");
			// Among the four situation boxes only Disponível gets setSelectDefault(true).
			chkDisponivel.setSelectDefault(true);
			panel11.add(chkDisponivel);
			// On screen the boxes run left to right as Disponível, Recrutamento, Efetivado,
			// Arquivado (x 9, 117, 246, 349). That differs from the order they are created in, and
			// the focus order follows the on-screen order.
			chkDisponivel.setBounds(new Rectangle(new Point(9, 13), chkDisponivel.getPreferredSize()));
			
			//---- chkEfetivado ----
			chkEfetivado.setText("Efetivado");
			panel11.add(chkEfetivado);
			chkEfetivado.setBounds(new Rectangle(new Point(246, 13), chkEfetivado.getPreferredSize()));
			
			//---- chkRecrutamento ----
			chkRecrutamento.setText("Recrutamento");
			panel11.add(chkRecrutamento);
			chkRecrutamento.setBounds(new Rectangle(new Point(117, 13), chkRecrutamento.getPreferredSize()));
			
			//---- chkArquivado ----
			chkArquivado.setText("Arquivado");
			panel11.add(chkArquivado);
			chkArquivado.setBounds(new Rectangle(new Point(349, 13), chkArquivado.getPreferredSize()));
			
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
		panel11.setBounds(1, 138, 437, 39);
		
		//======== panel13 ========
		{
			panel13.setBorder(new TitledBorder(null, "Sexo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel13.setLayout(null);
			
			//---- rdoMasculino ----
			rdoMasculino.setText("Masculino");
			panel13.add(rdoMasculino);
			rdoMasculino.setBounds(new Rectangle(new Point(9, 15), rdoMasculino.getPreferredSize()));
			
			//---- rdoFeminino ----
			rdoFeminino.setText("Feminino");
			panel13.add(rdoFeminino);
			rdoFeminino.setBounds(new Rectangle(new Point(126, 15), rdoFeminino.getPreferredSize()));
			
			//---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			// Ambos starts selected, so a search with no change here sends 2 as indiceSexo.
			rdoAmbos.setSelectDefault(true);
			rdoAmbos.setSelected(true);
			panel13.add(rdoAmbos);
			rdoAmbos.setBounds(new Rectangle(new Point(239, 15), rdoAmbos.getPreferredSize()));
			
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
		panel13.setBounds(441, 138, 304, 39);
		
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
		// pack sizes the window from the content pane's preferred size computed above.
		// setLocationRelativeTo then centres it on the owner frame.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The ButtonGroup makes the three sex options mutually exclusive. Without it more than one
		// could be selected, and the chained test in btnMostrarActionPerformed would silently
		// prefer Masculino.
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoMasculino);
		buttonGroup1.add(rdoFeminino);
		buttonGroup1.add(rdoAmbos);
		
		
		// Both DAOs come from the shared RootDAO.factory and are kept for the life of the screen.
		fa30dao = RootDAO.factory.getFa30DAO();
		fa302dao = RootDAO.factory.getFa302DAO();
		
		// The initial and final ends of a range each need their own control. Each binds its code
		// field to ab20codigo and its label to ab20nome.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20ccIni, "ab20nome");
		
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20ccFim, "ab20nome");
		
		// Each "field;Header" string names an entity field and its column title in the
		// ButtonList's listing. The Ini and Fim controls are passed in that order.
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { 
				
				"ab20codigo;Código", 
				"ab20nome;Nome",
				
		}, controleAb20ccIni, controleAb20ccFim);
		
		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98cargoIni, "ab98nome");
		
		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98cargoFim, "ab98nome");
		
		btlAb98.configurarButtonList(this, "Cargos", new String[] { 
				"ab98codigo;Código", 
				"ab98nome;Nome", 
		}, controleAb98cargoIni, controleAb98cargoFim);
		
		// qualifications are restricted to group 62
		controleAb19qualificacaoIni = new ControleDeNavegacao(Ab19.class) {
			
			// The tipo argument is ignored. The where clause always has the group condition,
			// followed by whatever RootDAO.getWhereEmpresa adds with its "AND" prefix for Ab19 and
			// this client. The named parameter grupo is bound to 62.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, 
						getIdClientServer()), "grupo", Integer.valueOf(62));
			}
			
		};
		controleAb19qualificacaoIni.adicionaComponente(nvgAb19qualificacaoIni, "ab19codigo");
		controleAb19qualificacaoIni.adicionaComponente(lblAb19qualificacaoIni, "ab19descr");
		
		// The final control repeats the same override, so both ends of the Ab19 range navigate
		// only within the same group.
		controleAb19qualificacaoFim = new ControleDeNavegacao(Ab19.class) {
			
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, 
						getIdClientServer()), "grupo", Integer.valueOf(62));
			}
		};
		controleAb19qualificacaoFim.adicionaComponente(nvgAb19qualificacaoFim, "ab19codigo");
		controleAb19qualificacaoFim.adicionaComponente(lblAb19qualificacaoFim, "ab19descr");
		
		btlAb19.configurarButtonList(this, "Qualificações", new String[] { 
				"ab19codigo;Código", 
				"ab19descr;Descrição", 
		}, controleAb19qualificacaoIni, controleAb19qualificacaoFim);
		
		// Municipality navigation works on aa601nome alone, for both ends of the range.
		controleAa601municipioIni = new ControleDeNavegacao(Aa601.class);
		controleAa601municipioIni.adicionaComponente(nvgAa601municipioIni, "aa601nome");
		
		controleAa601municipioFim = new ControleDeNavegacao(Aa601.class);
		controleAa601municipioFim.adicionaComponente(nvgAa601municipioFim, "aa601nome");
		
		btlAa601.configurarButtonList(this, "Municípios", new String[] { 
				"aa601nome;Nome"
		}, controleAa601municipioIni, controleAa601municipioFim);
		
		// Eleven columns are created. The header names double as keys in every setValueAt and
		// getValueAt call, so renaming a header means changing those calls too. The final
		// Instancia column holds the whole Fa30 and is the only column not explicitly made
		// non-editable.
		sprCurriculos.adicionaColuna(new ColunaInteger().setNome("Número").setLarguraTexto(6).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(70).setNome("Candidato").setLarguraTexto(30).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaData().setNome("Nascimento").setLarguraTexto(8).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaInteger().setNome("Idade").setLarguraTexto(6).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(10).setNome("Sexo").setLarguraTexto(8).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(10).setNome("E. Civil").setLarguraTexto(8).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(12).setNome("Telefone").setLarguraTexto(10).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(60).setNome("Email").setLarguraTexto(28).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(35).setNome("Município").setLarguraTexto(20).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		// Inclusion, deletion and ordering are all disabled, so the user cannot add, remove or
		// reorder rows. Row index i in the fill loop therefore lines up with the query result.
		// configuraSpread comes after the columns and these flags are set.
		sprCurriculos.setPermiteExclusao(false);
		sprCurriculos.setPermiteInclusao(false);
		sprCurriculos.setPermiteOrdenacao(false);
		sprCurriculos.configuraSpread();
		
		// Focus starts on the first Ab98 field, the top-left field of the screen.
		super.setComponenteFocoInicial(nvgAb98cargoIni);
		// Focus moves through the top two rows of panels and then the situation and sex choices,
		// with Mostrar last.
		super.setFocusOrder(nvgAb98cargoIni, nvgAb98cargoFim,
				
				nvgAb20ccIni, nvgAb20ccFim, 
				txtDataIni, txtDataFim,
				nvgAb19qualificacaoIni, nvgAb19qualificacaoFim,
				nvgAa601municipioIni, nvgAa601municipioFim,
				txtNumeroIni, txtNumeroFim,
				txtDataValidadeIni, txtDataValidadeFim,
				chkDisponivel, chkRecrutamento, chkEfetivado, chkArquivado,
				rdoMasculino, rdoFeminino, rdoAmbos,
				btnMostrar);
	}

	@Override
	protected void windowLoad() {
		try {
			
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb19qualificacaoIni, controleAb19qualificacaoFim);
			ControleDeNavegacao.inicialFinal(controleAa601municipioIni, controleAa601municipioFim);
			
			// This runs after the pairing calls, and only on the municipality's initial control.
			controleAa601municipioIni.setObjetoIdTextFieldNavegacao(null);
			
		} catch (Exception e) {
			// The message is shown before dispose. The screen closes immediately afterwards.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * Clears the grid, queries the matching résumés with every filter, then fills one row per
	 * result. Each row needs a second lookup by fa30num through fa30dao. Any exception is reported
	 * in one place, and rows added before the failure stay in the grid.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {

			// Clearing first means a repeated search replaces the rows instead of appending to
			// them. This also keeps row index i valid for setValueAt.
			sprCurriculos.apagarSpread();
			
			// Maps the radio choice to a number: Masculino gives 0, Feminino gives 1, and Ambos,
			// the default, gives 2.
			int indiceSexo = rdoMasculino.isSelected() ? 0 : rdoFeminino.isSelected() ? 1 : 2;
			
			// Arguments are positional and must match the DAO signature exactly. The same Ab98
			// range is produced five times under aliases cargo1 to cargo5, each with its code and
			// id column, and the Ab20 range five times under cc1 to cc5. The Ab19 and Aa601 ranges
			// use the no-argument form. Dates, number bounds, the sex index and the situation set
			// follow.
			ListResultSet rsCandidatos = fa302dao.findCurriculosByConsulta(
					btlAb98.getWhereInicialFinal("cargo1.ab98codigo", "cargo1.ab98id"), 
					btlAb98.getWhereInicialFinal("cargo2.ab98codigo", "cargo2.ab98id"),
					btlAb98.getWhereInicialFinal("cargo3.ab98codigo", "cargo3.ab98id"),
					btlAb98.getWhereInicialFinal("cargo4.ab98codigo", "cargo4.ab98id"),
					btlAb98.getWhereInicialFinal("cargo5.ab98codigo", "cargo5.ab98id"),
					
					btlAb20.getWhereInicialFinal("cc1.ab20codigo", "cc1.ab20id"),
					btlAb20.getWhereInicialFinal("cc2.ab20codigo", "cc2.ab20id"),
					btlAb20.getWhereInicialFinal("cc3.ab20codigo", "cc3.ab20id"),
					btlAb20.getWhereInicialFinal("cc4.ab20codigo", "cc4.ab20id"),
					btlAb20.getWhereInicialFinal("cc5.ab20codigo", "cc5.ab20id"),
					
					btlAb19.getWhereInicialFinal(),
					btlAa601.getWhereInicialFinal(),
					txtDataIni.getValorDate(), txtDataFim.getValorDate(),
					txtDataValidadeIni.getValorDate(), txtDataValidadeFim.getValorDate(),
					
					txtNumeroIni.getValorInteger(), txtNumeroFim.getValorInteger(),
					indiceSexo, obterSitsCurriculo()
					
				);
			
			// A null or empty result leaves the grid empty, because it was already cleared above.
			if(rsCandidatos != null && rsCandidatos.size() > 0) {
				
				for (int i = 0; i < rsCandidatos.size(); i++) {
					
					// Each result row costs a separate findByUniqueKey call. The grid shows the
					// values of this freshly loaded Fa30, not columns from the query result.
					Fa30 fa30 = fa30dao.findByUniqueKey(rsCandidatos.getInteger(i, "fa30num"));
					
					// Only 0 gives Masculino; any other sex value shows as Feminino.
					String sexo = fa30.getFa30sexo() == 0 ? "Masculino" : "Feminino";
					
					// With both ddd and number present they are joined by a hyphen: 11 and 5555
					// give "11-5555". Without a ddd the number alone is shown, which may itself be
					// null.
					String telefone = (fa30.getFa30ddd1() != null && fa30.getFa30fone1() != null) ? (fa30.getFa30ddd1()+"-"+fa30.getFa30fone1()) : (fa30.getFa30fone1());
					
					// Age is whole years between fa30nasc and now. Someone born 15/06/1990,
					// queried on 14/06/2020, should show 29, assuming dateDif counts complete
					// years. A null birth date leaves the age empty.
					Integer idade = null;
					if(fa30.getFa30nasc() != null) {
						final Calendar calendar = new GregorianCalendar();
				        calendar.setTime(fa30.getFa30nasc());
			        
				        // The result of dateDif with TipoData.ANOS is cast to int for the Idade
				        // column.
				        idade = (int) MetodosDiversos.dateDif(calendar.getTime(), new Date(), MetodosDiversos.TipoData.ANOS);
					}
					
					// addRow appends the row that index i then addresses. This holds because the
					// grid was empty when the loop began.
					sprCurriculos.addRow();
					sprCurriculos.setValueAt(fa30.getFa30num(), i, "Número");
					sprCurriculos.setValueAt(fa30.getFa30nome(), i, "Candidato");
					sprCurriculos.setValueAt(fa30.getFa30nasc(), i, "Nascimento");
					sprCurriculos.setValueAt(idade, i, "Idade");
					sprCurriculos.setValueAt(sexo, i, "Sexo");
					// A missing Aa47 or Aa601 reference shows as an empty string rather than null.
					sprCurriculos.setValueAt(fa30.getAa47() == null ? "" : fa30.getAa47().getAa47descr(), i, "E. Civil");
					sprCurriculos.setValueAt(telefone, i, "Telefone");
					sprCurriculos.setValueAt(fa30.getFa30email(), i, "Email");
					sprCurriculos.setValueAt(fa30.getFa30dtlctocur(), i, "Data");
					sprCurriculos.setValueAt(fa30.getAa601() == null ? "" : fa30.getAa601().getAa601nome(), i, "Município");
					// Storing the Fa30 itself lets the double-click handler open the record
					// without another query.
					sprCurriculos.setValueAt(fa30, i, "Instancia");
				}
				
			}
			
		} catch(Exception ex) {
			// Query or row errors are shown to the user, and the screen stays open for another
			// attempt.
			TelaErro.trataErro(ex, "Erro ao carregar currículos.");
		}
	}
	
	/**
	 * Single clicks do nothing. On a double click the Fa30 kept in the selected row's Instancia
	 * column is read back and, if present, SRH3001 is opened for it with this screen as parent.
	 */
	private void sprCurriculosMouseClicked(MouseEvent e) {
		
		if(e.getClickCount() == 2) {
			
			try {
				
				Fa30 fa30 = (Fa30) sprCurriculos.getValueAt(sprCurriculos.getSelectedRow(), "Instancia");
				
				// An empty Instancia cell is skipped without any message.
				if(fa30 != null)
					new SRH3001(this, fa30).setVisible(true);
				
			} catch(Exception ex) {
				// Failures while reading the row or opening SRH3001 are reported, and this screen
				// stays open.
				TelaErro.trataErro(ex, "Erro ao carregar tarefa SRH3001");
			}
		}
	}
	
	/**
	 * Turns the checked situation boxes into codes: Disponível gives 0, Recrutamento 1, Efetivado
	 * 2 and Arquivado 3. With Disponível and Arquivado checked the set is {0, 3}. The HashSet
	 * keeps each code only once.
	 */
	private Set<Integer> obterSitsCurriculo() {
		
		Set<Integer> sits = new HashSet<Integer>();
		
		if(chkDisponivel.isSelected())
			sits.add(0);
		if(chkRecrutamento.isSelected())
			sits.add(1);
		if(chkEfetivado.isSelected())
			sits.add(2);
		if(chkArquivado.isSelected())
			sits.add(3);
		
		// nothing checked means every situation
		if(sits.size() == 0) {
			
			// This fallback means the query always receives a non-empty set, all four codes when
			// nothing is checked.
			sits.add(0);
			sits.add(1);
			sits.add(2);
			sits.add(3);
		}
		// A new set is built on every call, so later checkbox changes do not affect a set already
		// passed to the query.
		return sits;
	}

	/**
	 * Each public getter returns the live component field itself. Changes made through it act
	 * directly on this screen.
	 */
	public Label getLabel1() {
		
		return label1;
	}
	public Panel getPanel11() {
		return panel11;
	}

	public CheckBox getChkDisponivel() {
		return chkDisponivel;
	}

	public CheckBox getChkEfetivado() {
		return chkEfetivado;
	}

	public CheckBox getChkRecrutamento() {
		return chkRecrutamento;
	}

	public CheckBox getChkArquivado() {
		return chkArquivado;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFim() {
		return txtDataFim;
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

	public Label getLblAb20ccIni() {
		return lblAb20ccIni;
	}

	public Label getLblAb20ccFim() {
		return lblAb20ccFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb98cargoIni() {
		return nvgAb98cargoIni;
	}

	public TextFieldNavegacao getNvgAb98cargoFim() {
		return nvgAb98cargoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb98cargoIni() {
		return lblAb98cargoIni;
	}

	public Label getLblAb98cargoFim() {
		return lblAb98cargoFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public TextFieldNavegacao getNvgAb19qualificacaoIni() {
		return nvgAb19qualificacaoIni;
	}

	public TextFieldNavegacao getNvgAb19qualificacaoFim() {
		return nvgAb19qualificacaoFim;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLblAb19qualificacaoIni() {
		return lblAb19qualificacaoIni;
	}

	public Label getLblAb19qualificacaoFim() {
		return lblAb19qualificacaoFim;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldData getTxtDataValidadeIni() {
		return txtDataValidadeIni;
	}

	public TextFieldData getTxtDataValidadeFim() {
		return txtDataValidadeFim;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAa601municipioIni() {
		return nvgAa601municipioIni;
	}

	public TextFieldNavegacao getNvgAa601municipioFim() {
		return nvgAa601municipioFim;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public ButtonList getBtlAa601() {
		return btlAa601;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public TextFieldInteger getTxtNumeroIni() {
		return txtNumeroIni;
	}

	public TextFieldInteger getTxtNumeroFim() {
		return txtNumeroFim;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * The returned grid is the one btnMostrarActionPerformed clears and refills, with the Fa30 of
	 * each row in its Instancia column.
	 */
	public Spread getSprCurriculos() {
		return sprCurriculos;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public RadioButton getRdoMasculino() {
		return rdoMasculino;
	}

	public RadioButton getRdoFeminino() {
		return rdoFeminino;
	}

	/**
	 * Ambos is the default choice and maps to sex index 2 in the query.
	 */
	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}
}
