/*
 * Builds a Swing dialog that turns one open Be20 record, listed in the upper grid, into a new Be25
 * record with its Be251 service rows. windowLoad fills both type combos and loads the grid from
 * be20Dao.findSolicitacoesEmAberto. A mouse click on a grid row copies that Be20 into the two
 * disabled panels on the left. The same click pre-fills the editable panel on the right and puts
 * one service row in the lower grid. The Gerar button asks for confirmation and then, inside a
 * MultitecSwingThread, builds the Be25 with comporBe25 and hands it, with the selected Be20, to
 * SMR2003BO.gerarOSPorSolicitacao. On success it clears the fields and reloads the grid.
 */
package sam.cliente.swing.tarefas.smr;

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
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR2003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be20DAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab83;
import sam.vo.smr.Be01;
import sam.vo.smr.Be20;
import sam.vo.smr.Be25;
import sam.vo.smr.Be251;

/**
 * SMR2003 - Gerar Ordem de Servi\u00e7o a Partir da Solicita\u00e7\u00e3o
 */
public class SMR2003 extends TelaProcesso {

	private Panel pnlSolicitante;
	private Label labelBe20trab;
	private TextFieldNavegacao nvgBe20trab;
	private TextFieldNavegacao nvgBe20serv;
	private Label labelBe20serv;
	private Label labelBe20bem;
	private TextFieldNavegacao nvgBe20bem;
	private Label labelBe20cc;
	private TextFieldNavegacao nvgBe20cc;
	private Label lblAb83Nome;
	private Label lblBe01descr;
	private Label lblAb20nomeSol;
	private Label lblAb25nomeSol;
	private Label lblBe20num;
	/**
	 * Shows the Be20 number only; initComponents makes it neither editable nor enabled.
	 */
	private TextFieldInteger txtBe20num;
	private Label lblBe20data;
	private TextFieldData txtBe20data;
	private TextFieldHora txtBe20hora;
	private Label lblBe20hora;
	private Label label1;
	private ComboBox cmbBe20tipo;
	private Label labelDb01un;
	private TextFieldNavegacao nvgBe20un;
	private Label lblAb36descrSol;
	private Panel pnlMotivo;
	private ScrollPane scrollPane1;
	private TextArea txtBe20defeito;
	private Label lblBe20parada;
	private TextFieldData txtBe20parada;
	/**
	 * Hour half of the stop moment; sprBe20sMouseClicked fills it from the same getBe20parada
	 * value as txtBe20parada.
	 */
	private TextFieldHora txtBe20paradaH;
	private Label label2;
	private Panel panel1;
	private ScrollPane scrollPane2;
	/**
	 * Upper grid of open Be20 records; its hidden "Instância" column carries the Be20 object that
	 * the click handler and the Gerar action read back.
	 */
	private Spread sprBe20s;
	private Panel panel2;
	private TextFieldData txtBe25data;
	private Label lblBe20data2;
	private TextFieldHora txtBe25hora;
	private Label lblBe20hora2;
	private ComboBox cmbBe25tipo;
	private Label label3;
	private Label label4;
	private TextFieldString txtBe25descr;
	private Label labelBe20bem2;
	private TextFieldNavegacao nvgBe25bem;
	private Label lblAb25nomeOS;
	private Label labelBe20cc2;
	private TextFieldNavegacao nvgBe25cc;
	private Label lblAb20nomeOS;
	private Panel panel3;
	private Label label6;
	private Label label7;
	private TextFieldData txtBe25prevIni;
	private TextFieldHora txtBe25prevIniHora;
	private TextFieldHora txtBe25prevFimHora;
	private TextFieldData txtBe25prevFim;
	private ScrollPane scrollPane;
	/**
	 * Lower grid of Be251 service rows; each row is turned into a Be251 by comporBe25.
	 */
	private Spread sprBe251s;
	private Label label5;
	private ScrollPane scrollPane3;
	private TextArea txtBe25obs;
	private Label labelDb01un2;
	private TextFieldNavegacao nvgBe25un;
	private Label lblAb36descrOS;
	private Button btnGerar;

	/**
	 * Gives the legend lists for both type combos, looked up by the names "be20tipo" and
	 * "be25tipo".
	 */
	private Aa131DAO aa131Dao;
	/**
	 * Source of the open Be20 list shown in sprBe20s.
	 */
	private Be20DAO be20Dao;
	/**
	 * Used only to fetch the next Be25 number while composing the entity.
	 */
	private Be25DAO be25Dao;
	/**
	 * Binds Ab25 to the "Recurso" and "Nome" columns of sprBe20s, so each row shows the code and
	 * name of its Be20's Ab25.
	 */
	private ControleDeNavegacao controleAb25;
	private ControleDeNavegacao controleBe20trab;
	private ControleDeNavegacao controleBe20cc;
	private ControleDeNavegacao controleBe20bem;
	private ControleDeNavegacao controleBe20serv;
	private ControleDeNavegacao controleBe20un;
	private ControleDeNavegacao controleBe25cc;
	private ControleDeNavegacao controleBe25bem;
	private ControleDeNavegacao controleBe25un;
	/**
	 * Binds Be01 to seven columns of sprBe251s; the read-only Descrição and Classificação columns
	 * get their values only through it.
	 */
	private ControleDeNavegacao controleBe251serv;
	
	/**
	 * Cria uma nova inst&acirc;ncia de <code>SMR2003</code>.
	 * 
	 * @param frame Frame pai.
	 */
	public SMR2003(Frame frame) {
		// The parent TelaProcesso must be set up before the title and components are applied to
		// this window.
		super(frame);
		this.setTitle("SMR2003 - Gerar Ordens Servi\u00e7os a Partir das Solicita\u00e7\u00f5es");
		// Everything else, including DAOs, grid columns and navigation controls, is created here,
		// so no method that uses them may run before the constructor returns.
		initComponents();
	}
	
	/**
	 * Creates all components, places them at fixed coordinates, sizes the window, gets the DAOs,
	 * defines both grids' columns and wires the navigation controls. The grid column names set
	 * here are the keys that every later getValueAt, setValueAt and getValor call uses, so
	 * renaming a column means changing each lookup too.
	 */
	protected void initComponents() {
		pnlSolicitante = new Panel();
		labelBe20trab = new Label();
		nvgBe20trab = new TextFieldNavegacao();
		nvgBe20serv = new TextFieldNavegacao();
		labelBe20serv = new Label();
		labelBe20bem = new Label();
		nvgBe20bem = new TextFieldNavegacao();
		labelBe20cc = new Label();
		nvgBe20cc = new TextFieldNavegacao();
		lblAb83Nome = new Label();
		lblBe01descr = new Label();
		lblAb20nomeSol = new Label();
		lblAb25nomeSol = new Label();
		lblBe20num = new Label();
		txtBe20num = new TextFieldInteger();
		lblBe20data = new Label();
		txtBe20data = new TextFieldData();
		txtBe20hora = new TextFieldHora();
		lblBe20hora = new Label();
		label1 = new Label();
		cmbBe20tipo = new ComboBox();
		labelDb01un = new Label();
		nvgBe20un = new TextFieldNavegacao();
		lblAb36descrSol = new Label();
		pnlMotivo = new Panel();
		scrollPane1 = new ScrollPane();
		txtBe20defeito = new TextArea();
		lblBe20parada = new Label();
		txtBe20parada = new TextFieldData();
		txtBe20paradaH = new TextFieldHora();
		label2 = new Label();
		panel1 = new Panel();
		scrollPane2 = new ScrollPane();
		sprBe20s = new Spread();
		panel2 = new Panel();
		txtBe25data = new TextFieldData();
		lblBe20data2 = new Label();
		txtBe25hora = new TextFieldHora();
		lblBe20hora2 = new Label();
		cmbBe25tipo = new ComboBox();
		label3 = new Label();
		label4 = new Label();
		txtBe25descr = new TextFieldString();
		labelBe20bem2 = new Label();
		nvgBe25bem = new TextFieldNavegacao();
		lblAb25nomeOS = new Label();
		labelBe20cc2 = new Label();
		nvgBe25cc = new TextFieldNavegacao();
		lblAb20nomeOS = new Label();
		panel3 = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtBe25prevIni = new TextFieldData();
		txtBe25prevIniHora = new TextFieldHora();
		txtBe25prevFimHora = new TextFieldHora();
		txtBe25prevFim = new TextFieldData();
		scrollPane = new ScrollPane();
		sprBe251s = new Spread();
		label5 = new Label();
		scrollPane3 = new ScrollPane();
		txtBe25obs = new TextArea();
		labelDb01un2 = new Label();
		nvgBe25un = new TextFieldNavegacao();
		lblAb36descrOS = new Label();
		btnGerar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child keeps exactly the bounds given by setBounds, so moving
		// or resizing a field means editing its coordinates by hand.
		contentPane.setLayout(null);

		//======== pnlSolicitante ========
		{
			// Holds the Be20 fields; the whole panel is disabled near the end of initComponents
			// because its values only ever come from the selected record.
			pnlSolicitante.setBorder(new TitledBorder(null, "Solicitante", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlSolicitante.setLayout(null);

			//---- labelBe20trab ----
			labelBe20trab.setText("Trabalhador");
			pnlSolicitante.add(labelBe20trab);
			// Labels placed this way take their width and height from their own text, so only the
			// top-left point is fixed.
			labelBe20trab.setBounds(new Rectangle(new Point(6, 43), labelBe20trab.getPreferredSize()));

			//---- nvgBe20trab ----
			nvgBe20trab.setMaxLength(10);
			pnlSolicitante.add(nvgBe20trab);
			// Fixed width of 99 but the field's own preferred height, so the height follows the
			// look and feel.
			nvgBe20trab.setBounds(74, 37, 99, nvgBe20trab.getPreferredSize().height);

			//---- nvgBe20serv ----
			nvgBe20serv.setMaxLength(11);
			pnlSolicitante.add(nvgBe20serv);
			nvgBe20serv.setBounds(74, 60, 107, nvgBe20serv.getPreferredSize().height);

			//---- labelBe20serv ----
			labelBe20serv.setText("Servi\u00e7o");
			pnlSolicitante.add(labelBe20serv);
			labelBe20serv.setBounds(new Rectangle(new Point(6, 66), labelBe20serv.getPreferredSize()));

			//---- labelBe20bem ----
			labelBe20bem.setText("Bem");
			pnlSolicitante.add(labelBe20bem);
			labelBe20bem.setBounds(new Rectangle(new Point(6, 89), labelBe20bem.getPreferredSize()));

			//---- nvgBe20bem ----
			nvgBe20bem.setMaxLength(10);
			pnlSolicitante.add(nvgBe20bem);
			nvgBe20bem.setBounds(74, 83, 99, nvgBe20bem.getPreferredSize().height);

			//---- labelBe20cc ----
			labelBe20cc.setText("Centro Custo");
			pnlSolicitante.add(labelBe20cc);
			labelBe20cc.setBounds(new Rectangle(new Point(6, 112), labelBe20cc.getPreferredSize()));

			//---- nvgBe20cc ----
			nvgBe20cc.setMaxLength(7);
			pnlSolicitante.add(nvgBe20cc);
			nvgBe20cc.setBounds(74, 106, 78, nvgBe20cc.getPreferredSize().height);

			//---- lblAb83Nome ----
			lblAb83Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSolicitante.add(lblAb83Nome);
			lblAb83Nome.setBounds(175, 37, 383, 20);

			//---- lblBe01descr ----
			lblBe01descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSolicitante.add(lblBe01descr);
			lblBe01descr.setBounds(183, 60, 375, 20);

			//---- lblAb20nomeSol ----
			lblAb20nomeSol.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSolicitante.add(lblAb20nomeSol);
			lblAb20nomeSol.setBounds(155, 106, 403, 20);

			//---- lblAb25nomeSol ----
			lblAb25nomeSol.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSolicitante.add(lblAb25nomeSol);
			lblAb25nomeSol.setBounds(175, 83, 383, 20);

			//---- lblBe20num ----
			lblBe20num.setText("N\u00famero");
			pnlSolicitante.add(lblBe20num);
			lblBe20num.setBounds(6, 20, 37, 14);

			//---- txtBe20num ----
			txtBe20num.setWorkLong(false);
			// Kept both non-editable and disabled so the number is never typed in; it is set only
			// from the selected Be20.
			txtBe20num.setEditable(false);
			txtBe20num.setEnabled(false);
			pnlSolicitante.add(txtBe20num);
			txtBe20num.setBounds(74, 13, 57, 21);

			//---- lblBe20data ----
			lblBe20data.setText("Data");
			pnlSolicitante.add(lblBe20data);
			lblBe20data.setBounds(151, 20, 23, 14);
			// The date and hour fields need no setup beyond being placed.
			pnlSolicitante.add(txtBe20data);
			txtBe20data.setBounds(177, 13, 99, 21);
			pnlSolicitante.add(txtBe20hora);
			txtBe20hora.setBounds(325, 13, 43, 21);

			//---- lblBe20hora ----
			lblBe20hora.setText("Hora");
			pnlSolicitante.add(lblBe20hora);
			lblBe20hora.setBounds(300, 20, 23, 14);

			//---- label1 ----
			label1.setText("Tipo");
			pnlSolicitante.add(label1);
			label1.setBounds(394, 20, 20, 14);
			pnlSolicitante.add(cmbBe20tipo);
			cmbBe20tipo.setBounds(418, 13, 140, 21);

			//---- labelDb01un ----
			labelDb01un.setText("Unid. Neg\u00f3cio");
			pnlSolicitante.add(labelDb01un);
			labelDb01un.setBounds(6, 135, 66, 14);

			//---- nvgBe20un ----
			nvgBe20un.setMaxLength(20);
			pnlSolicitante.add(nvgBe20un);
			nvgBe20un.setBounds(74, 129, 169, 20);

			//---- lblAb36descrSol ----
			lblAb36descrSol.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSolicitante.add(lblAb36descrSol);
			lblAb36descrSol.setBounds(245, 129, 313, 20);

			{ // compute preferred size
				// Preferred size is the furthest right and furthest bottom edge of any child, plus
				// the right and bottom insets; left and top insets are not added because child
				// bounds already start at the panel origin. Here lblAb83Nome ends at 175+383=558
				// and nvgBe20un at 129+20=149, giving 558 by 149 plus insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlSolicitante.getComponentCount(); i++) {
					Rectangle bounds = pnlSolicitante.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSolicitante.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSolicitante.setMinimumSize(preferredSize);
				pnlSolicitante.setPreferredSize(preferredSize);
			}
		}
		// The bounds set next decide the real size on screen, because the content pane has a null
		// layout; the preferred size computed above only matters to callers that ask for it.
		contentPane.add(pnlSolicitante);
		pnlSolicitante.setBounds(5, 220, 566, 156);

		//======== pnlMotivo ========
		{
			// Holds the defect text and the stop date and hour of the selected Be20; it is
			// disabled along with pnlSolicitante.
			pnlMotivo.setBorder(new TitledBorder(null, "Motivo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlMotivo.setLayout(null);

			//======== scrollPane1 ========
			{
				// The text area sits in a scroll pane so long defect descriptions scroll inside
				// the fixed 551 by 252 area.
				scrollPane1.setViewportView(txtBe20defeito);
			}
			pnlMotivo.add(scrollPane1);
			scrollPane1.setBounds(7, 14, 551, 252);

			//---- lblBe20parada ----
			lblBe20parada.setText("Bem parado a partir de: Data");
			pnlMotivo.add(lblBe20parada);
			lblBe20parada.setBounds(7, 276, 142, 14);
			pnlMotivo.add(txtBe20parada);
			txtBe20parada.setBounds(150, 269, 99, 21);
			pnlMotivo.add(txtBe20paradaH);
			txtBe20paradaH.setBounds(281, 269, 43, 21);

			//---- label2 ----
			label2.setText("Hora");
			pnlMotivo.add(label2);
			label2.setBounds(new Rectangle(new Point(255, 276), label2.getPreferredSize()));

			{ // compute preferred size
				// Same bounds-based sizing as pnlSolicitante; here scrollPane1 ends lowest at
				// 14+252=266 and txtBe20parada at 269+21=290.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlMotivo.getComponentCount(); i++) {
					Rectangle bounds = pnlMotivo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlMotivo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlMotivo.setMinimumSize(preferredSize);
				pnlMotivo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlMotivo);
		pnlMotivo.setBounds(5, 375, 566, 297);

		//======== panel1 ========
		{
			// Panel for the upper grid of open Be20 records, spanning the full width of the
			// window.
			panel1.setBorder(new TitledBorder(null, "Solicita\u00e7\u00f5es em Aberto", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//======== scrollPane2 ========
			{

				//---- sprBe20s ----
				sprBe20s.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprBe20sMouseClicked(e);
					}
				});
				scrollPane2.setViewportView(sprBe20s);
			}
			panel1.add(scrollPane2);
			scrollPane2.setBounds(6, 15, 997, 195);

			{ // compute preferred size
				// panel1 has one child, so its preferred size is scrollPane2's far edge, 6+997 by
				// 15+195, plus the insets.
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
		// The 1010 width matches the 997-wide scroll pane plus its 6 offset and the border.
		panel1.setBounds(5, 2, 1010, 217);

		//======== panel2 ========
		{
			// The editable Be25 panel; its fields are what comporBe25 reads when Gerar is pressed.
			panel2.setBorder(new TitledBorder(null, "Ordem de Servi\u00e7o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			panel2.add(txtBe25data);
			txtBe25data.setBounds(53, 15, 99, 21);

			//---- lblBe20data2 ----
			lblBe20data2.setText("Data");
			panel2.add(lblBe20data2);
			lblBe20data2.setBounds(8, 22, 23, 14);
			panel2.add(txtBe25hora);
			txtBe25hora.setBounds(184, 15, 43, 21);

			//---- lblBe20hora2 ----
			lblBe20hora2.setText("Hora");
			panel2.add(lblBe20hora2);
			lblBe20hora2.setBounds(159, 22, 23, 14);
			panel2.add(cmbBe25tipo);
			cmbBe25tipo.setBounds(294, 15, 140, 21);

			//---- label3 ----
			label3.setText("Tipo");
			panel2.add(label3);
			label3.setBounds(271, 22, 20, 14);

			//---- label4 ----
			label4.setText("Descri\u00e7\u00e3o geral do servi\u00e7o");
			panel2.add(label4);
			label4.setBounds(8, 38, 142, 14);

			//---- txtBe25descr ----
			txtBe25descr.setMaxLength(60);
			panel2.add(txtBe25descr);
			txtBe25descr.setBounds(8, 53, 427, 21);

			//---- labelBe20bem2 ----
			labelBe20bem2.setText("Bem");
			panel2.add(labelBe20bem2);
			labelBe20bem2.setBounds(8, 83, 20, 14);

			//---- nvgBe25bem ----
			nvgBe25bem.setMaxLength(10);
			panel2.add(nvgBe25bem);
			nvgBe25bem.setBounds(76, 77, 99, 20);

			//---- lblAb25nomeOS ----
			lblAb25nomeOS.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb25nomeOS);
			lblAb25nomeOS.setBounds(177, 77, 257, 20);

			//---- labelBe20cc2 ----
			labelBe20cc2.setText("C. Custo");
			panel2.add(labelBe20cc2);
			labelBe20cc2.setBounds(8, 105, 43, 14);

			//---- nvgBe25cc ----
			nvgBe25cc.setMaxLength(7);
			panel2.add(nvgBe25cc);
			nvgBe25cc.setBounds(76, 99, 78, 20);

			//---- lblAb20nomeOS ----
			lblAb20nomeOS.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb20nomeOS);
			lblAb20nomeOS.setBounds(156, 99, 278, 20);

			//======== panel3 ========
			{
				// Forecast start and end for the whole Be25; comporBe25 joins each date with its
				// hour field into one time value.
				panel3.setBorder(new TitledBorder(null, "Previs\u00e3o dos Servi\u00e7os", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel3.setLayout(null);

				//---- label6 ----
				label6.setText("In\u00edcio");
				panel3.add(label6);
				label6.setBounds(new Rectangle(new Point(8, 22), label6.getPreferredSize()));

				//---- label7 ----
				label7.setText("Fim");
				panel3.add(label7);
				label7.setBounds(new Rectangle(new Point(258, 22), label7.getPreferredSize()));
				panel3.add(txtBe25prevIni);
				txtBe25prevIni.setBounds(36, 15, 99, 21);
				panel3.add(txtBe25prevIniHora);
				txtBe25prevIniHora.setBounds(139, 15, 43, 21);
				panel3.add(txtBe25prevFimHora);
				txtBe25prevFimHora.setBounds(379, 15, 43, 21);
				panel3.add(txtBe25prevFim);
				txtBe25prevFim.setBounds(277, 15, 99, 21);

				{ // compute preferred size
					// Of panel3's children, txtBe25prevFimHora ends furthest right at 379+43=422,
					// and every child ends at or above 15+21=36.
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
			panel2.add(panel3);
			panel3.setBounds(6, 142, 430, 42);

			//======== scrollPane ========
			{
				// The titled border is on the scroll pane, so the "Serviços" title frames the
				// grid's scroll area.
				scrollPane.setBorder(new TitledBorder(null, "Servi\u00e7os", TitledBorder.LEADING, TitledBorder.TOP));

				//---- sprBe251s ----
				sprBe251s.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
				scrollPane.setViewportView(sprBe251s);
			}
			panel2.add(scrollPane);
			scrollPane.setBounds(6, 183, 430, 144);

			//---- label5 ----
			label5.setText("Observa\u00e7\u00f5es");
			panel2.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 327), label5.getPreferredSize()));

			//======== scrollPane3 ========
			{
				// Observations text area; its value goes into the Be25 as its observation text.
				scrollPane3.setViewportView(txtBe25obs);
			}
			panel2.add(scrollPane3);
			scrollPane3.setBounds(7, 342, 428, 68);

			//---- labelDb01un2 ----
			labelDb01un2.setText("Unid. Neg\u00f3cio");
			panel2.add(labelDb01un2);
			labelDb01un2.setBounds(8, 127, 66, 14);

			//---- nvgBe25un ----
			nvgBe25un.setMaxLength(20);
			panel2.add(nvgBe25un);
			nvgBe25un.setBounds(76, 121, 169, 20);

			//---- lblAb36descrOS ----
			lblAb36descrOS.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb36descrOS);
			lblAb36descrOS.setBounds(246, 121, 188, 20);

			{ // compute preferred size
				// panel2's size comes from its farthest children, for example scrollPane3 ending
				// at 342+68=410 in height.
				Dimension preferredSize = new Dimension();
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
		// Placed to the right of the two request panels, starting at the same y of 220 as
		// pnlSolicitante.
		panel2.setBounds(573, 220, 442, 417);

		//---- btnGerar ----
		btnGerar.setText("Gerar");
		// Alt+G triggers the same action as clicking.
		btnGerar.setMnemonic('G');
		// The only way to start the Be25 generation.
		btnGerar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		btnGerar.setBounds(890, 641, 121, 29);

		{ // compute preferred size
			// For the content pane, panel1 ends right at 5+1010=1015 and pnlMotivo ends lowest at
			// 375+297=672, so pack sizes the window for about 1015 by 672 plus insets.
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
		// pack must come before centering, since setLocationRelativeTo uses the window's current
		// size to place it over the owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The DAOs come from the shared RootDAO factory; they are first used in windowLoad.
		this.aa131Dao = RootDAO.factory.getAa131DAO();
		this.be20Dao = RootDAO.factory.getBe20DAO();
		this.be25Dao = RootDAO.factory.getBe25DAO();
		
		/**
		 * Define a estrutura do spread - Spread - Acima
		 */
		sprBe20s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setLarguraTexto(9).setEditavel(false));
		sprBe20s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprBe20s.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(6).setEditavel(false));
		sprBe20s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Recurso").setLarguraTexto(10).setEditavel(false));
		sprBe20s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(40).setEditavel(false));
		sprBe20s.adicionaColuna(new ColunaString().setNome("Defeito").setLarguraTexto(65).setEditavel(false));
		// Hidden-purpose column holding the whole Be20 object for each row, set in
		// exibirSolicitacoes and read back in sprBe20sMouseClicked and btnGerarActionPerformed.
		sprBe20s.adicionaColuna(new ColunaInstancia().setNome("Inst\u00e2ncia"));
		// Single selection matches the handlers, which read only getSelectedRow.
		sprBe20s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Called after all columns are added, so the grid is configured with the full column set.
		sprBe20s.configuraSpread();
		
		/**
		 * Define controles de navegação dos componentes - Spread - Acima
		 */
		this.controleAb25 = new ControleDeNavegacao(Ab25.class);
		// The true flag is given only for the code column "Recurso"; "Nome" is filled from the
		// same Ab25 lookup.
		this.controleAb25.adicionaComponente(sprBe20s, "ab25codigo", "Recurso", true);
		this.controleAb25.adicionaComponente(sprBe20s, "ab25nome", "Nome");

		// Each ControleDeNavegacao below pairs a code field with a read-only label. Setting an id
		// through it fills both, and getObjeto returns the bound entity.
		this.controleBe20trab = new ControleDeNavegacao(Ab83.class);
		this.controleBe20trab.adicionaComponente(nvgBe20trab, "ab83codigo");
		this.controleBe20trab.adicionaComponente(lblAb83Nome, "ab83nome");

		this.controleBe20cc = new ControleDeNavegacao(Ab20.class);
		this.controleBe20cc.adicionaComponente(nvgBe20cc, "ab20codigo");
		this.controleBe20cc.adicionaComponente(lblAb20nomeSol, "ab20nome");

		this.controleBe20bem = new ControleDeNavegacao(Ab25.class);
		this.controleBe20bem.adicionaComponente(nvgBe20bem, "ab25codigo");
		this.controleBe20bem.adicionaComponente(lblAb25nomeSol, "ab25nome");

		this.controleBe20serv = new ControleDeNavegacao(Be01.class);
		this.controleBe20serv.adicionaComponente(nvgBe20serv, "be01codigo");
		this.controleBe20serv.adicionaComponente(lblBe01descr, "be01descr");

		this.controleBe20un = new ControleDeNavegacao(Ab36.class);
		this.controleBe20un.adicionaComponente(nvgBe20un, "ab36codigo");
		this.controleBe20un.adicionaComponente(lblAb36descrSol, "ab36descr");

		// The Be25 side gets its own controls for the same entity classes, so the request's bem,
		// cost centre and unit stay as loaded while the user changes the Be25 ones.
		this.controleBe25cc = new ControleDeNavegacao(Ab20.class);
		this.controleBe25cc.adicionaComponente(nvgBe25cc, "ab20codigo");
		this.controleBe25cc.adicionaComponente(lblAb20nomeOS, "ab20nome");

		this.controleBe25bem = new ControleDeNavegacao(Ab25.class);
		this.controleBe25bem.adicionaComponente(nvgBe25bem, "ab25codigo");
		this.controleBe25bem.adicionaComponente(lblAb25nomeOS, "ab25nome");

		this.controleBe25un = new ControleDeNavegacao(Ab36.class);
		this.controleBe25un.adicionaComponente(nvgBe25un, "ab36codigo");
		this.controleBe25un.adicionaComponente(lblAb36descrOS, "ab36descr");
		
		/**
		 * Define a estrutura do spread - Spread - Abaixo
		 */
		sprBe251s.adicionaColuna(new ColunaInteger(false, true, 1L, 999L).setNome("Seq.").setLarguraTexto(3));
		// Service code column, editable, so the user can type another Be01 code into the
		// pre-filled row.
		sprBe251s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Servi\u00e7o").setLarguraTexto(11));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setLarguraTexto(50).setEditavel(false));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Classifica\u00e7\u00e3o").setLarguraTexto(20).setEditavel(false));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Detalhamento").setLarguraTexto(80));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Pr\u00e9 Procedimento").setLarguraTexto(60));
		sprBe251s.adicionaColuna(new ColunaString().setNome("P\u00f3s Procedimento").setLarguraTexto(60));
		// Tempo is read back in comporBe25 with getValorInteger.
		sprBe251s.adicionaColuna(new ColunaHora(true).setNome("Tempo").setLarguraTexto(6));
		sprBe251s.adicionaColuna(new ColunaData().setNome("Data Prev. In\u00edcio").setLarguraTexto(12));
		sprBe251s.adicionaColuna(new ColunaHora().setNome("Hora Prev. In\u00edcio").setLarguraTexto(12));
		sprBe251s.adicionaColuna(new ColunaData().setNome("Data Prev. Fim").setLarguraTexto(10));
		sprBe251s.adicionaColuna(new ColunaHora().setNome("Hora Prev. Fim").setLarguraTexto(10));
		sprBe251s.adicionaColuna(new ColunaData().setNome("Data Real In\u00edcio").setLarguraTexto(12));
		sprBe251s.adicionaColuna(new ColunaHora().setNome("Hora Real In\u00edcio").setLarguraTexto(12));
		sprBe251s.adicionaColuna(new ColunaData().setNome("Data Real Fim").setLarguraTexto(10));
		sprBe251s.adicionaColuna(new ColunaHora().setNome("Hora Real Fim").setLarguraTexto(10));
		sprBe251s.adicionaColuna(new ColunaString().setNome("Observa\u00e7\u00f5es").setLarguraTexto(60));
		// May hold an existing Be251 for a row; comporBe25 reuses it if present and otherwise
		// makes a new one.
		sprBe251s.adicionaColuna(new ColunaInstancia().setNome("Inst\u00e2ncia"));
		// Configured only after all 18 columns exist, as with the upper grid.
		sprBe251s.configuraSpread();
		
		/**
		 * Define controles de navegação dos componentes - Spread - Abaixo
		 */
		this.controleBe251serv = new ControleDeNavegacao(Be01.class);
		// The code column is the one marked with the true flag; the six columns after it are
		// filled from the found Be01.
		this.controleBe251serv.adicionaComponente(sprBe251s, "be01codigo", "Servi\u00e7o", true);
		this.controleBe251serv.adicionaComponente(sprBe251s, "be01descr", "Descri\u00e7\u00e3o");
		this.controleBe251serv.adicionaComponente(sprBe251s, "be01clas", "Classifica\u00e7\u00e3o");
		this.controleBe251serv.adicionaComponente(sprBe251s, "be01detalhe", "Detalhamento");
		this.controleBe251serv.adicionaComponente(sprBe251s, "be01preproc", "Pr\u00e9 Procedimento");
		this.controleBe251serv.adicionaComponente(sprBe251s, "be01posproc", "P\u00f3s Procedimento");
		this.controleBe251serv.adicionaComponente(sprBe251s, "be01tempo", "Tempo");

		/**
		 * Desabilita campos do solicitante - (Este vem do banco de dados)
		 */
		pnlSolicitante.setHabilitado(false);
		pnlMotivo.setHabilitado(false);
		
		/**
		 * Defaults
		 */
		txtBe25data.setExibeDefault(true);
		txtBe25hora.setExibeDefault(true);
		txtBe25prevIni.setExibeDefault(true);
		txtBe25prevIniHora.setExibeDefault(true);
		
		
		// Focus starts on the request grid, since a row must be chosen before anything else makes
		// sense.
		super.setComponenteFocoInicial(sprBe20s);

		// The disabled request panels are left out, so Tab moves from the grid straight into the
		// Be25 fields and ends on Gerar.
		super.setFocusOrder(
			sprBe20s,
			txtBe25data,
			txtBe25hora,
			cmbBe25tipo,
			txtBe25descr,
			nvgBe25bem,
			nvgBe25cc,
			txtBe25prevIni,
			txtBe25prevIniHora,
			txtBe25prevFim,
			txtBe25prevFimHora,
			sprBe251s,
			btnGerar
		);
		
	}

	@Override
	protected void windowLoad() {
		// The request and Be25 combos use different legend names; a request's type is matched in
		// both by its start text.
		this.cmbBe20tipo.addItens(this.aa131Dao.findLegendaByNome("be20tipo"));
		this.cmbBe25tipo.addItens(this.aa131Dao.findLegendaByNome("be25tipo"));
		this.exibirSolicitacoes();
	}

	/**
	 * Runs only after a row is selected and the user confirms. The Be25 is then built and saved on
	 * a MultitecSwingThread, and on success the screen is reset and the open list reloaded.
	 */
	private void btnGerarActionPerformed(ActionEvent e) {
		try {
			// Both checks are needed: an empty grid, or rows with none selected, each leave no
			// Be20 to send.
			if (this.sprBe20s.getRowCount() == 0 || this.sprBe20s.getSelectedRow() < 0){
				Mensagem.exibirMensagem("Nenhuma solicita\u00e7\u00e3o foi selecionada para gerar a ordem de servi\u00e7o.", TipoMensagem.WARNING);
				return;
			}
			// Only a NO_OPTION answer stops here; any other value returned by exibirMensagem goes
			// on to generation.
			if (Mensagem.exibirMensagem("Confirma grava\u00e7\u00e3o da O.S.?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}
			// The Be25 is composed inside execucao, so findProxNumeroOS and all field reads happen
			// only after the user has confirmed.
			MultitecSwingThread multitecSwingThread = new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SMR2003BO smr2003BO = ProcessoMultitec.factory.getSMR2003BO();
					// Passes the thread's control object to the business object before the call
					// that uses it.
					smr2003BO.setControleThread(this.getControleThread());
					smr2003BO.gerarOSPorSolicitacao(
						(Be20)sprBe20s.getValueAt(sprBe20s.getSelectedRow(), "Inst\u00e2ncia"),
						comporBe25()
					);
					// Returning true marks this run as done; the branch below acts only when
					// iniciaExecucao reports success.
					return true;
				}
			};
			// After success the fields are cleared and the grid re-queried, so the list shows what
			// findSolicitacoesEmAberto returns after the generation.
			if (multitecSwingThread.iniciaExecucao()){
				Mensagem.exibirMensagem("Gera\u00e7\u00e3o da O.S. efetuada com sucesso.");
				this.limparCampos();
				this.exibirSolicitacoes();
			}
		} catch (ValidacaoException ex) {
			// A ValidacaoException shows only its message as a warning; every other exception goes
			// to TelaErro with a fixed caption.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar ordem de servi\u00e7o.");
		}
	}

	/**
	 * Copies the clicked Be20 into the request panels, seeds the Be25 type, bem, cost centre and
	 * unit from it, and rebuilds the service grid with at most one row.
	 */
	private void sprBe20sMouseClicked(MouseEvent e) {
		try {
			
			int selectedRow = this.sprBe20s.getSelectedRow();
			// A click that leaves no row selected does nothing.
			if (selectedRow == -1){
				return;
			}
			// The Be20 comes from the hidden "Instância" column, not from the visible cells.
			Be20 be20 = (Be20)this.sprBe20s.getValueAt(selectedRow, "Inst\u00e2ncia");
			if (be20 != null){
				/**
				 * Solicitante
				 */
				this.txtBe20num.setValor(be20.getBe20num());
				this.txtBe20data.setValor(be20.getBe20data());
				this.txtBe20hora.setValor(be20.getBe20hora());
				// The type combo is chosen by the start of the item text against be20tipo, using 1
				// as the second argument; comporBe25 reads the Be25 combo back with
				// getStartNumber(1).
				this.cmbBe20tipo.setSelectedByStartText(be20.getBe20tipo(), 1); 
				// Each ternary turns a missing association into a null id instead of a
				// NullPointerException.
				this.controleBe20trab.setObjetoIdTextFieldNavegacao(be20.getAb83() == null ? null : be20.getAb83().getAb83id());
				this.controleBe20cc.setObjetoIdTextFieldNavegacao(be20.getAb20() == null ? null : be20.getAb20().getAb20id());
				this.controleBe20bem.setObjetoIdTextFieldNavegacao(be20.getAb25() == null ? null : be20.getAb25().getAb25id());
				this.controleBe20serv.setObjetoIdTextFieldNavegacao(be20.getBe01() == null ? null : be20.getBe01().getBe01id());
				this.controleBe20un.setObjetoIdTextFieldNavegacao(be20.getAb36() == null ? null : be20.getAb36().getAb36id());
				/**
				 * Motivo
				 */
				this.txtBe20defeito.setValor(be20.getBe20defeito());
				this.txtBe20parada.setValor(be20.getBe20parada());
				// The same getBe20parada value feeds both the date field and the hour field.
				this.txtBe20paradaH.setValor(be20.getBe20parada());
				/**
				 * Ordem de Servi\u00e7o
				 */
				this.cmbBe25tipo.setSelectedByStartText(be20.getBe20tipo(), 1); 
				// The Be25 bem, cost centre and unit start as copies of the request's; the user
				// can change them before Gerar.
				this.controleBe25bem.setObjetoIdTextFieldNavegacao(be20.getAb25() == null ? null : be20.getAb25().getAb25id());
				this.controleBe25cc.setObjetoIdTextFieldNavegacao(be20.getAb20() == null ? null : be20.getAb20().getAb20id());
				this.controleBe25un.setObjetoIdTextFieldNavegacao(be20.getAb36() == null ? null : be20.getAb36().getAb36id());
				/**
				 * Servi\u00e7os
				 */
				// The grid is emptied for every request, so one without a service does not keep
				// the services of the request shown before.
				this.sprBe251s.apagarSpread();
				// A request without a Be01 leaves the service grid empty.
				if (be20.getBe01() != null){
					this.sprBe251s.addRow();
					// Row 0 is the one just added, because apagarSpread emptied the grid above.
					this.sprBe251s.setValueAt(1, 0, "Seq.");
					// Looks up the Be01 by id and fills the code, description, classification,
					// detail, pre and post procedure, and time columns of row 0.
					this.controleBe251serv.setObjetoIdSpread(be20.getBe01().getBe01id(), 0);
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir a solicita\u00e7\u00e3o.");
		}
	} 

	/**
	 * Rebuilds sprBe20s from the open Be20 list, one row per record in list order. The information
	 * message shows only when the list is null or empty.
	 */
	private void exibirSolicitacoes() {
		try {
			// The grid is emptied first so a reload never leaves rows from an earlier query.
			this.sprBe20s.apagarSpread();
			List<Be20> lstSolicitacoes = this.be20Dao.findSolicitacoesEmAberto(); 
			if (lstSolicitacoes != null && lstSolicitacoes.size() > 0){
				// i follows addRow, so row i is always the row just appended for the current
				// record.
				int i = 0;
				for (Be20 be20 : lstSolicitacoes) {
					this.sprBe20s.addRow();
					this.sprBe20s.setValueAt(be20.getBe20num(), i, "N\u00famero");
					this.sprBe20s.setValueAt(be20.getBe20data(), i, "Data");
					this.sprBe20s.setValueAt(be20.getBe20hora(), i, "Hora");
					// Fills Recurso and Nome of row i through the Ab25 lookup, or passes null when
					// the Be20 has no Ab25.
					this.controleAb25.setObjetoIdSpread(be20.getAb25() == null ? null : be20.getAb25().getAb25id(), i); 
					this.sprBe20s.setValueAt(be20.getBe20defeito(), i, "Defeito");
					// Storing the Be20 itself lets the handlers read the full object back without
					// another query.
					this.sprBe20s.setValueAt(be20, i, "Inst\u00e2ncia");
					i++;
				}
				// Returning here skips the empty-list message when rows were added.
				return;
			}
			Mensagem.exibirMensagem("N\u00e3o h\u00e1 solicita\u00e7\u00f5es em aberto.", TipoMensagem.INFORMATION);
		} catch (Exception ex) {
			// A failure partway through leaves the rows added so far in the grid.
			TelaErro.trataErro(ex, "Erro ao exibir solicita\u00e7\u00f5es em aberto.");
		}
	}

	/**
	 * Builds a new Be25 from the Be25 panel, with the next number from be25Dao, and composes one
	 * Be251 per service grid row with that Be25 as its first argument. Fields this screen doesn't
	 * edit are passed as null, zero Decimals or 0, and the origin is given as "SMR2003".
	 */
	private Be25 comporBe25(){
		Be25 be25 = new Be25();
		// The forecast start and end are each built from a calendar date and the minute value of
		// its hour field through MetodosDiversos.getTimeInMillis.
		be25.comporEntidade(
			super.getVariaveisDoSistema().getEmpresaCentralizadora(be25.getNomeEmpCentralizadora()),
			this.be25Dao.findProxNumeroOS(),
			this.txtBe25data.getValorDate(),
			this.txtBe25hora.getValorTime(),
			this.txtBe25descr.getValorString(),
			this.cmbBe25tipo.getStartNumber(1),
			(Ab25)this.controleBe25bem.getObjeto(),
			"SMR2003",
			(Ab20)this.controleBe25cc.getObjeto(),
			(Ab36)this.controleBe25un.getObjeto(),
			MetodosDiversos.getTimeInMillis(this.txtBe25prevIni.getValorCalendar(), this.txtBe25prevIniHora.getValorQtdMinutos().intValue()),
			MetodosDiversos.getTimeInMillis(this.txtBe25prevFim.getValorCalendar(), this.txtBe25prevFimHora.getValorQtdMinutos().intValue()),
			null,
			null,
			new Decimal(0),
			new Decimal(0),
			new Decimal(0),
			new Decimal(0),
			new Decimal(0),
			this.txtBe25obs.getValorString(),
			null,
			null,
			null,
			null,
			null,
			0,
			super.getDataUsrUltimaAlteracao(),
			super.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault()
		);
        // Walks every row of sprBe251s, including the single row seeded by the click handler.
        for (int i = 0; i < this.sprBe251s.getRowCount(); i++) {
        	Be251 be251 = (Be251) this.sprBe251s.getValueAt(i, "Instância");
        	if (be251 == null){
        		be251 = new Be251();
        	}
        	// Each row's date and hour pairs are joined into one time value, for the forecast and
        	// the real start and end.
        	be251.comporEntidade(
        		be25,
        		this.sprBe251s.getValorInteger(i, "Seq."),
        		(Be01)this.controleBe251serv.getObjetoInSpread(i),//be01 
        		this.sprBe251s.getValorString(i, "Detalhamento"),
        		this.sprBe251s.getValorString(i, "Pré Procedimento"),
        		this.sprBe251s.getValorString(i, "Pós Procedimento"),
        		this.sprBe251s.getValorInteger(i, "Tempo"),
        		MetodosDiversos.getTimeInMillis(this.sprBe251s.getValorDate(i, "Data Prev. Início"), this.sprBe251s.getValorTime(i, "Hora Prev. Início")),
        		MetodosDiversos.getTimeInMillis(this.sprBe251s.getValorDate(i, "Data Prev. Fim"), this.sprBe251s.getValorTime(i, "Hora Prev. Fim")),
        		MetodosDiversos.getTimeInMillis(this.sprBe251s.getValorDate(i, "Data Real Início"), this.sprBe251s.getValorTime(i, "Hora Real Início")),
        		MetodosDiversos.getTimeInMillis(this.sprBe251s.getValorDate(i, "Data Real Fim"), this.sprBe251s.getValorTime(i, "Hora Real Fim")),
        		this.sprBe251s.getValorString(i, "Observações")
        	);
		}
		// The returned Be25 goes straight into gerarOSPorSolicitacao, together with the selected
		// Be20.
		return be25;
	}
	
	
	/**
	 * Returns the combo that comporBe25 reads for the Be25 type.
	 */
	public ComboBox getCmbBe25tipo() {
		return cmbBe25tipo;
	}
	/**
	 * Replacing the field does not swap the combo placed in panel2, which stays the one created in
	 * initComponents, so after this call comporBe25 reads the new combo while the screen shows the
	 * old one.
	 */
	public void setCmbBe25tipo(ComboBox cmbBe25tipo) {
		this.cmbBe25tipo = cmbBe25tipo;
	}
	/**
	 * The getters below return the live components built in initComponents, not copies.
	 */
	public Panel getPnlSolicitante() {
		return pnlSolicitante;
	}
	public Label getLabelBe20trab() {
		return labelBe20trab;
	}
	public TextFieldNavegacao getNvgBe20trab() {
		return nvgBe20trab;
	}
	public TextFieldNavegacao getNvgBe20serv() {
		return nvgBe20serv;
	}
	public Label getLabelBe20serv() {
		return labelBe20serv;
	}
	public Label getLabelBe20bem() {
		return labelBe20bem;
	}
	public TextFieldNavegacao getNvgBe20bem() {
		return nvgBe20bem;
	}
	public Label getLabelBe20cc() {
		return labelBe20cc;
	}
	public TextFieldNavegacao getNvgBe20cc() {
		return nvgBe20cc;
	}
	public Label getLblAb83Nome() {
		return lblAb83Nome;
	}
	public Label getLblBe01descr() {
		return lblBe01descr;
	}
	public Label getLblBe20num() {
		return lblBe20num;
	}
	public TextFieldInteger getTxtBe20num() {
		return txtBe20num;
	}
	public Label getLblBe20data() {
		return lblBe20data;
	}
	public TextFieldData getTxtBe20data() {
		return txtBe20data;
	}
	public TextFieldHora getTxtBe20hora() {
		return txtBe20hora;
	}
	public Label getLblBe20hora() {
		return lblBe20hora;
	}
	public Label getLabel1() {
		return label1;
	}
	public ComboBox getCmbBe20tipo() {
		return cmbBe20tipo;
	}
	public Panel getPnlMotivo() {
		return pnlMotivo;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public TextArea getTxtBe20defeito() {
		return txtBe20defeito;
	}
	public Label getLblBe20parada() {
		return lblBe20parada;
	}
	public TextFieldData getTxtBe20parada() {
		return txtBe20parada;
	}
	public TextFieldHora getTxtBe20paradaH() {
		return txtBe20paradaH;
	}
	public Label getLabel2() {
		return label2;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	/**
	 * Returns the grid whose "Instância" column holds the Be20 objects.
	 */
	public Spread getSprBe20s() {
		return sprBe20s;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public TextFieldData getTxtBe25data() {
		return txtBe25data;
	}
	public Label getLblBe20data2() {
		return lblBe20data2;
	}
	public TextFieldHora getTxtBe25hora() {
		return txtBe25hora;
	}
	public Label getLblBe20hora2() {
		return lblBe20hora2;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLabel4() {
		return label4;
	}
	public TextFieldString getTxtBe25descr() {
		return txtBe25descr;
	}
	public Label getLabelBe20bem2() {
		return labelBe20bem2;
	}
	public TextFieldNavegacao getNvgBe25bem() {
		return nvgBe25bem;
	}
	public Label getLabelBe20cc2() {
		return labelBe20cc2;
	}
	public Label getLblAb20nomeSol() {
		return lblAb20nomeSol;
	}
	public Label getLblAb25nomeSol() {
		return lblAb25nomeSol;
	}
	public Label getLblAb25nomeOS() {
		return lblAb25nomeOS;
	}
	public Label getLblAb20nomeOS() {
		return lblAb20nomeOS;
	}
	public Label getLabel5() {
		return label5;
	}
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}
	public TextArea getTxtBe25obs() {
		return txtBe25obs;
	}
	public TextFieldNavegacao getNvgBe25cc() {
		return nvgBe25cc;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Label getLabel6() {
		return label6;
	}
	public Label getLabel7() {
		return label7;
	}
	public TextFieldData getTxtBe25prevIni() {
		return txtBe25prevIni;
	}
	public TextFieldHora getTxtBe25prevIniHora() {
		return txtBe25prevIniHora;
	}
	public TextFieldHora getTxtBe25prevFimHora() {
		return txtBe25prevFimHora;
	}
	public TextFieldData getTxtBe25prevFim() {
		return txtBe25prevFim;
	}
	public ScrollPane getScrollPane() {
		return scrollPane;
	}
	/**
	 * Returns the service grid that comporBe25 turns into Be251 rows.
	 */
	public Spread getSprBe251s() {
		return sprBe251s;
	}
	/**
	 * Returns the button wired to btnGerarActionPerformed.
	 */
	public Button getBtnGerar() {
		return btnGerar;
	}
	
}
