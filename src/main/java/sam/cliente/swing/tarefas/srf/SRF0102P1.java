/*
 * Builds a dialog that copies sales projections from an origin year and month range to a
 * destination year and month, adjusted by an index. It offers two modes: a multiple copy over a
 * range of representatives, and a simple copy from one origin representative to a range of
 * destination representatives. initComponents lays out nested panels by absolute position and
 * wires five navigation controls over Ab80 records. Each control is filtered to rows with ab80rep
 * = 1 and, when the constructor received a fixed id, to that id alone. windowLoad fills in
 * defaults. Each Copiar button asks for confirmation, then runs the matching SRF0102P1BO call in a
 * MultitecSwingThread and reports success, a validation warning or an error.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0102P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab80;

public class SRF0102P1 extends TelaProcesso {

	/**
	 * All components are created in initComponents. panel1 (Múltipla) holds the origin
	 * pnlReajustar2, with the representative range pnlControleAa80 inside it, and the destination
	 * pnlReajustar. panel2 (Simples) holds the origin pnlReajustar3 and the destination
	 * pnlReajustar4, with the representative range pnlControleAa81 inside it.
	 */
	private Panel panel1;
	private Panel pnlReajustar2;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAb80RepIM;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80RepFM;
	private ButtonList btlAb80RepM;
	private Label lblAa80naRepIM;
	private Label lblAa80naRepFM;
	private TextFieldInteger txtAnoOrigM;
	private Label lblEa20ano;
	private Label labelAa80codigoIni3;
	private TextFieldInteger txtMesIM;
	private TextFieldInteger txtMesFM;
	private Label labelAa80codigoFin4;
	private Panel pnlReajustar;
	private Label label8;
	private TextFieldDecimal txtIndiceM;
	private TextFieldInteger txtAnoDestM;
	private Label lblEa20ano2;
	private TextFieldInteger txtMesDestM;
	private Label labelAa80codigoIni8;
	private Button btnCopiarM;
	private Panel panel2;
	private Panel pnlReajustar3;
	private TextFieldInteger txtAnoOrigS;
	private Label lblEa20ano3;
	private Label lblAa80naRepOrigS;
	private TextFieldNavegacao nvgAb80RepOrigS;
	private Label labelAa80codigoIni2;
	private Label labelAa80codigoIni5;
	private TextFieldInteger txtMesIS;
	private TextFieldInteger txtMesFS;
	private Label labelAa80codigoFin8;
	private Panel pnlReajustar4;
	private Label label9;
	private TextFieldDecimal txtIndiceS;
	private TextFieldInteger txtAnoDestS;
	private Label lblEa20ano4;
	private Panel pnlControleAa81;
	private Label labelAa80codigoIni7;
	private TextFieldNavegacao nvgAb80RepIS;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAb80RepFS;
	private ButtonList btlAb80RepS;
	private Label lblAa80naRepIS;
	private Label lblAa80naRepFS;
	private Label labelAa80codigoIni6;
	private TextFieldInteger txtMesDestS;
	private Button btnCopiarS;
	private Label label1;

	/**
	 * Each navigation control binds a code field and a name label to Ab80 records. The IM/FM and
	 * IS/FS pairs form representative ranges through their ButtonList, while Orig selects the
	 * single origin representative of the simple copy.
	 */
	private ControleDeNavegacao controleAb80RepIM;
	private ControleDeNavegacao controleAb80RepFM;
	private ControleDeNavegacao controleAb80RepOrig;
	private ControleDeNavegacao controleAb80RepIS;
	private ControleDeNavegacao controleAb80RepFS;
	
	//VARIAVEIS
	private Long repFixo;

	/**
	 * The components are built before repFixo is stored. This order works because the anonymous
	 * filters read the field each time they are queried, and windowLoad reads it when it runs, so
	 * the value stored here applies to any lookup made after construction.
	 */
	public SRF0102P1(Dialog parent, Long repFixo) {
		super(parent);
		setTitle("SRF0102P1 - Copiar/Ajustar Projeção de Vendas");
		initComponents();
		this.repFixo = repFixo;	
	}

	/**
	 * Every container here uses a null layout. Each child is therefore placed with explicit pixel
	 * bounds, and each container's preferred size is computed by hand from its children before the
	 * container is placed in its parent.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		pnlReajustar2 = new Panel();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAb80RepIM = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAb80RepFM = new TextFieldNavegacao();
		btlAb80RepM = new ButtonList();
		lblAa80naRepIM = new Label();
		lblAa80naRepFM = new Label();
		txtAnoOrigM = new TextFieldInteger();
		lblEa20ano = new Label();
		labelAa80codigoIni3 = new Label();
		txtMesIM = new TextFieldInteger();
		txtMesFM = new TextFieldInteger();
		labelAa80codigoFin4 = new Label();
		pnlReajustar = new Panel();
		label8 = new Label();
		txtIndiceM = new TextFieldDecimal();
		txtAnoDestM = new TextFieldInteger();
		lblEa20ano2 = new Label();
		txtMesDestM = new TextFieldInteger();
		labelAa80codigoIni8 = new Label();
		btnCopiarM = new Button();
		panel2 = new Panel();
		pnlReajustar3 = new Panel();
		txtAnoOrigS = new TextFieldInteger();
		lblEa20ano3 = new Label();
		lblAa80naRepOrigS = new Label();
		nvgAb80RepOrigS = new TextFieldNavegacao();
		labelAa80codigoIni2 = new Label();
		labelAa80codigoIni5 = new Label();
		txtMesIS = new TextFieldInteger();
		txtMesFS = new TextFieldInteger();
		labelAa80codigoFin8 = new Label();
		pnlReajustar4 = new Panel();
		label9 = new Label();
		txtIndiceS = new TextFieldDecimal();
		txtAnoDestS = new TextFieldInteger();
		lblEa20ano4 = new Label();
		pnlControleAa81 = new Panel();
		labelAa80codigoIni7 = new Label();
		nvgAb80RepIS = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAb80RepFS = new TextFieldNavegacao();
		btlAb80RepS = new ButtonList();
		lblAa80naRepIS = new Label();
		lblAa80naRepFS = new Label();
		labelAa80codigoIni6 = new Label();
		txtMesDestS = new TextFieldInteger();
		btnCopiarS = new Button();
		label1 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, a child added without setBounds keeps a zero size and never
		// shows, so every add below is paired with a setBounds call.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Múltipla", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//======== pnlReajustar2 ========
			{
				pnlReajustar2.setBorder(new TitledBorder(null, "Origem", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlReajustar2.setLayout(null);

				//======== pnlControleAa80 ========
				{
					pnlControleAa80.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAa80.setLayout(null);

					//---- labelAa80codigoIni ----
					labelAa80codigoIni.setText("Inicial");
					pnlControleAa80.add(labelAa80codigoIni);
					// The label's origin is fixed and its size comes from its preferred size, so
					// longer text widens the label but never moves it.
					labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAa80codigoIni.getPreferredSize()));

					//---- nvgAb80RepIM ----
					nvgAb80RepIM.setMaxLength(10);
					pnlControleAa80.add(nvgAb80RepIM);
					// The width is fixed at 99 pixels, while the height follows the field's
					// preferred height, which keeps it level with the bevelled name label of
					// height 20 beside it.
					nvgAb80RepIM.setBounds(38, 16, 99, nvgAb80RepIM.getPreferredSize().height);

					//---- labelAa80codigoFin ----
					labelAa80codigoFin.setText("Final");
					pnlControleAa80.add(labelAa80codigoFin);
					labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 45), labelAa80codigoFin.getPreferredSize()));

					//---- nvgAb80RepFM ----
					nvgAb80RepFM.setMaxLength(10);
					pnlControleAa80.add(nvgAb80RepFM);
					nvgAb80RepFM.setBounds(38, 39, 99, nvgAb80RepFM.getPreferredSize().height);

					//---- btlAb80RepM ----
					pnlControleAa80.add(btlAb80RepM);
					// The list button sits to the right of both name labels, which end at x = 140
					// + 284 = 424.
					btlAb80RepM.setBounds(429, 25, 32, 27);

					//---- lblAa80naRepIM ----
					lblAa80naRepIM.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAa80.add(lblAa80naRepIM);
					lblAa80naRepIM.setBounds(140, 16, 284, 20);

					//---- lblAa80naRepFM ----
					lblAa80naRepFM.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAa80.add(lblAa80naRepFM);
					lblAa80naRepFM.setBounds(140, 39, 284, 20);

					{ // compute preferred size
						// The preferred size is the farthest right and bottom edge among the
						// children, plus the right and bottom insets. The left and top insets are
						// not added because child coordinates already start inside them. Here the
						// list button ends at 429 + 32 = 461, beyond the labels at 424, so the
						// width is 461 plus the titled border's right inset.
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
							Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleAa80.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleAa80.setMinimumSize(preferredSize);
						pnlControleAa80.setPreferredSize(preferredSize);
					}
				}
				pnlReajustar2.add(pnlControleAa80);
				// With a null layout in the parent, these bounds, not the preferred size just
				// computed, decide the panel's real size on screen. x = 123 leaves room for the
				// year and month fields on the left.
				pnlControleAa80.setBounds(123, 13, 468, 66);

				//---- txtAnoOrigM ----
				txtAnoOrigM.setWorkLong(false);
				// The 9999 cap allows any year of up to four digits, both here and in the other
				// three year fields.
				txtAnoOrigM.setMaxValue(9999L);
				pnlReajustar2.add(txtAnoOrigM);
				txtAnoOrigM.setBounds(8, 55, 35, 21);

				//---- lblEa20ano ----
				lblEa20ano.setText("Ano");
				pnlReajustar2.add(lblEa20ano);
				lblEa20ano.setBounds(8, 41, 19, 14);

				//---- labelAa80codigoIni3 ----
				labelAa80codigoIni3.setText("M\u00eas");
				pnlReajustar2.add(labelAa80codigoIni3);
				labelAa80codigoIni3.setBounds(56, 41, 22, 14);

				//---- txtMesIM ----
				txtMesIM.setMaxValue(99L);
				pnlReajustar2.add(txtMesIM);
				// The month fields get a 99 cap during layout and are narrowed to 1..12 after
				// layout. The first field takes its preferred height, while its partner uses a
				// fixed 21.
				txtMesIM.setBounds(56, 55, 20, txtMesIM.getPreferredSize().height);

				//---- txtMesFM ----
				txtMesFM.setMaxValue(99L);
				pnlReajustar2.add(txtMesFM);
				txtMesFM.setBounds(90, 55, 20, 21);

				//---- labelAa80codigoFin4 ----
				labelAa80codigoFin4.setText("a");
				pnlReajustar2.add(labelAa80codigoFin4);
				labelAa80codigoFin4.setBounds(80, 62, 10, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlReajustar2.getComponentCount(); i++) {
						Rectangle bounds = pnlReajustar2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlReajustar2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlReajustar2.setMinimumSize(preferredSize);
					pnlReajustar2.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlReajustar2);
			// The origin panel spans almost the full width of panel1 (6 + 597 = 603 of 609). The
			// narrower destination panel below it leaves room for the Copiar button on the right.
			pnlReajustar2.setBounds(6, 18, 597, 85);

			//======== pnlReajustar ========
			{
				pnlReajustar.setBorder(new TitledBorder(null, "Destino", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlReajustar.setLayout(null);

				//---- label8 ----
				label8.setText("Indice");
				pnlReajustar.add(label8);
				label8.setBounds(92, 12, label8.getPreferredSize().width, 16);

				//---- txtIndiceM ----
				txtIndiceM.setMaxCasasDecimais(6);
				pnlReajustar.add(txtIndiceM);
				txtIndiceM.setBounds(92, 28, 63, txtIndiceM.getPreferredSize().height);

				//---- txtAnoDestM ----
				txtAnoDestM.setWorkLong(false);
				txtAnoDestM.setMaxValue(9999L);
				pnlReajustar.add(txtAnoDestM);
				txtAnoDestM.setBounds(8, 28, 35, 21);

				//---- lblEa20ano2 ----
				lblEa20ano2.setText("Ano");
				pnlReajustar.add(lblEa20ano2);
				lblEa20ano2.setBounds(8, 14, 19, 14);

				//---- txtMesDestM ----
				txtMesDestM.setMaxValue(99L);
				pnlReajustar.add(txtMesDestM);
				txtMesDestM.setBounds(57, 28, 20, 21);

				//---- labelAa80codigoIni8 ----
				labelAa80codigoIni8.setText("M\u00eas");
				pnlReajustar.add(labelAa80codigoIni8);
				labelAa80codigoIni8.setBounds(57, 14, 20, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlReajustar.getComponentCount(); i++) {
						Rectangle bounds = pnlReajustar.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlReajustar.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlReajustar.setMinimumSize(preferredSize);
					pnlReajustar.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlReajustar);
			// The destination panel ends at 6 + 163 = 169, well left of the Copiar button at x =
			// 489.
			pnlReajustar.setBounds(6, 106, 163, 56);

			//---- btnCopiarM ----
			btnCopiarM.setText("Copiar");
			btnCopiarM.setMnemonic('C');
			// The listener only forwards to btnCopiarMActionPerformed, where the confirmation and
			// the copy happen.
			btnCopiarM.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnCopiarMActionPerformed(e);
				}
			});
			panel1.add(btnCopiarM);
			// y = 133 puts the button's bottom edge at 160, close to the destination panel's
			// bottom at 106 + 56 = 162.
			btnCopiarM.setBounds(489, 133, 112, 27);

			{ // compute preferred size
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
		// panel1 ends at 2 + 168 = 170, and panel2 starts lower at 196.
		panel1.setBounds(3, 2, 609, 168);

		//======== panel2 ========
		{
			// The Simples panel mirrors the Múltipla one, except that the representative range
			// moves from the origin panel to the destination panel and the origin takes a single
			// representative instead.
			panel2.setBorder(new TitledBorder(null, "Simples", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== pnlReajustar3 ========
			{
				pnlReajustar3.setBorder(new TitledBorder(null, "Origem", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlReajustar3.setLayout(null);

				//---- txtAnoOrigS ----
				txtAnoOrigS.setWorkLong(false);
				txtAnoOrigS.setMaxValue(9999L);
				pnlReajustar3.add(txtAnoOrigS);
				txtAnoOrigS.setBounds(8, 26, 35, 21);

				//---- lblEa20ano3 ----
				lblEa20ano3.setText("Ano");
				pnlReajustar3.add(lblEa20ano3);
				lblEa20ano3.setBounds(8, 12, 19, 14);

				//---- lblAa80naRepOrigS ----
				lblAa80naRepOrigS.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlReajustar3.add(lblAa80naRepOrigS);
				lblAa80naRepOrigS.setBounds(227, 27, 363, 20);

				//---- nvgAb80RepOrigS ----
				nvgAb80RepOrigS.setMaxLength(10);
				pnlReajustar3.add(nvgAb80RepOrigS);
				nvgAb80RepOrigS.setBounds(126, 27, 99, nvgAb80RepOrigS.getPreferredSize().height);

				//---- labelAa80codigoIni2 ----
				labelAa80codigoIni2.setText("Representante");
				pnlReajustar3.add(labelAa80codigoIni2);
				labelAa80codigoIni2.setBounds(new Rectangle(new Point(126, 12), labelAa80codigoIni2.getPreferredSize()));

				//---- labelAa80codigoIni5 ----
				labelAa80codigoIni5.setText("M\u00eas");
				pnlReajustar3.add(labelAa80codigoIni5);
				labelAa80codigoIni5.setBounds(58, 12, 20, 14);

				//---- txtMesIS ----
				txtMesIS.setMaxValue(99L);
				pnlReajustar3.add(txtMesIS);
				txtMesIS.setBounds(58, 26, 20, 21);

				//---- txtMesFS ----
				txtMesFS.setMaxValue(99L);
				pnlReajustar3.add(txtMesFS);
				txtMesFS.setBounds(92, 26, 20, 21);

				//---- labelAa80codigoFin8 ----
				labelAa80codigoFin8.setText("a");
				pnlReajustar3.add(labelAa80codigoFin8);
				labelAa80codigoFin8.setBounds(82, 33, 9, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlReajustar3.getComponentCount(); i++) {
						Rectangle bounds = pnlReajustar3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlReajustar3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlReajustar3.setMinimumSize(preferredSize);
					pnlReajustar3.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlReajustar3);
			// This origin panel is only 56 pixels high because it holds a single representative
			// field rather than a two-row range.
			pnlReajustar3.setBounds(6, 18, 597, 56);

			//======== pnlReajustar4 ========
			{
				pnlReajustar4.setBorder(new TitledBorder(null, "Destino", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlReajustar4.setLayout(null);

				//---- label9 ----
				label9.setText("Indice");
				pnlReajustar4.add(label9);
				// The index label and field stack under the year field at x = 6 because the
				// representative range occupies the row beside them, which makes this destination
				// panel 92 pixels high.
				label9.setBounds(6, 49, label9.getPreferredSize().width, 14);

				//---- txtIndiceS ----
				txtIndiceS.setMaxCasasDecimais(6);
				pnlReajustar4.add(txtIndiceS);
				txtIndiceS.setBounds(6, 63, 63, txtIndiceS.getPreferredSize().height);

				//---- txtAnoDestS ----
				txtAnoDestS.setWorkLong(false);
				txtAnoDestS.setMaxValue(9999L);
				pnlReajustar4.add(txtAnoDestS);
				txtAnoDestS.setBounds(6, 28, 35, 21);

				//---- lblEa20ano4 ----
				lblEa20ano4.setText("Ano");
				pnlReajustar4.add(lblEa20ano4);
				lblEa20ano4.setBounds(6, 14, 19, 14);

				//======== pnlControleAa81 ========
				{
					pnlControleAa81.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAa81.setLayout(null);

					//---- labelAa80codigoIni7 ----
					labelAa80codigoIni7.setText("Inicial");
					pnlControleAa81.add(labelAa80codigoIni7);
					labelAa80codigoIni7.setBounds(new Rectangle(new Point(6, 22), labelAa80codigoIni7.getPreferredSize()));

					//---- nvgAb80RepIS ----
					nvgAb80RepIS.setMaxLength(10);
					pnlControleAa81.add(nvgAb80RepIS);
					nvgAb80RepIS.setBounds(34, 16, 99, nvgAb80RepIS.getPreferredSize().height);

					//---- labelAa80codigoFin2 ----
					labelAa80codigoFin2.setText("Final");
					pnlControleAa81.add(labelAa80codigoFin2);
					labelAa80codigoFin2.setBounds(new Rectangle(new Point(6, 45), labelAa80codigoFin2.getPreferredSize()));

					//---- nvgAb80RepFS ----
					nvgAb80RepFS.setMaxLength(10);
					pnlControleAa81.add(nvgAb80RepFS);
					nvgAb80RepFS.setBounds(34, 39, 99, nvgAb80RepFS.getPreferredSize().height);

					//---- btlAb80RepS ----
					pnlControleAa81.add(btlAb80RepS);
					btlAb80RepS.setBounds(482, 25, 32, 27);

					//---- lblAa80naRepIS ----
					lblAa80naRepIS.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAa81.add(lblAa80naRepIS);
					lblAa80naRepIS.setBounds(136, 16, 342, 20);

					//---- lblAa80naRepFS ----
					lblAa80naRepFS.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAa81.add(lblAa80naRepFS);
					lblAa80naRepFS.setBounds(136, 39, 342, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
							Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleAa81.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleAa81.setMinimumSize(preferredSize);
						pnlControleAa81.setPreferredSize(preferredSize);
					}
				}
				pnlReajustar4.add(pnlControleAa81);
				// The range panel starts at x = 71, just right of the month field, which ends at
				// 49 + 20 = 69.
				pnlControleAa81.setBounds(71, 20, 521, 66);

				//---- labelAa80codigoIni6 ----
				labelAa80codigoIni6.setText("M\u00eas");
				pnlReajustar4.add(labelAa80codigoIni6);
				labelAa80codigoIni6.setBounds(49, 14, 20, 14);

				//---- txtMesDestS ----
				txtMesDestS.setMaxValue(99L);
				pnlReajustar4.add(txtMesDestS);
				txtMesDestS.setBounds(49, 28, 20, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlReajustar4.getComponentCount(); i++) {
						Rectangle bounds = pnlReajustar4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlReajustar4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlReajustar4.setMinimumSize(preferredSize);
					pnlReajustar4.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlReajustar4);
			// panel2's origin and destination panels stack at 18 and 75; the origin ends at 18 +
			// 56 = 74.
			pnlReajustar4.setBounds(6, 75, 597, 92);

			//---- btnCopiarS ----
			btnCopiarS.setText("Copiar");
			// Mnemonic 'O' is used because 'C' already belongs to the Múltipla Copiar button in
			// the same window.
			btnCopiarS.setMnemonic('O');
			btnCopiarS.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnCopiarSActionPerformed(e);
				}
			});
			panel2.add(btnCopiarS);
			// The button sits at y = 169, below the destination panel, which ends at 75 + 92 =
			// 167.
			btnCopiarS.setBounds(490, 169, 112, 27);

			{ // compute preferred size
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
		panel2.setBounds(3, 196, 609, 204);

		//---- label1 ----
		label1.setText("Obs: O m\u00eas destino s\u00f3 ser\u00e1 considerado se os meses de origem forem iguais");
		// The bold note tells the user that the destination month counts only when the origin
		// months are equal. Both copy handlers in this class still pass the destination month as
		// entered.
		label1.setFont(label1.getFont().deriveFont(Font.BOLD));
		contentPane.add(label1);
		label1.setBounds(5, 405, 485, 15);

		{ // compute preferred size
			// This last pass sizes the content pane. Width is 3 + 609 = 612 from panel1 and
			// panel2, while the note ends at 5 + 485 = 490. Height is 405 + 15 = 420 from the
			// note, below panel2 at 196 + 204 = 400. The right and bottom insets are added to
			// both.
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
		// pack() sizes the dialog from the content pane's preferred size, so it must follow the
		// computation above. Centering on the owner then uses that final size.
		pack();
		setLocationRelativeTo(getOwner());

		// All five controls override getWhereNavegacao with the same filter and ignore the period
		// argument.
		controleAb80RepIM = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer periodo) {
				// With a fixed representative id, lookups are limited to the one row with that
				// ab80id and ab80rep = 1, bound through the :id parameter. Otherwise, any row
				// flagged ab80rep = 1 is offered, subject to RootDAO's default clause for the
				// current client/server id.
				if (repFixo != null){
					return ParametrosWhere.createWhere( "ab80rep = 1 AND ab80id = :id " + RootDAO.getWherePadrao("AND", Aa80.class, getIdClientServer() ), "id", repFixo);
				}
				return ParametrosWhere.createWhere( "ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer() ) );
			}
		};
		controleAb80RepIM.adicionaComponente(nvgAb80RepIM, "ab80codigo");
		controleAb80RepIM.adicionaComponente(lblAa80naRepIM, "aa80na");
		controleAb80RepFM = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer periodo) {
				if (repFixo != null){
					return ParametrosWhere.createWhere( "ab80rep = 1 AND ab80id = :id " + RootDAO.getWherePadrao("AND", Aa80.class, getIdClientServer() ), "id", repFixo);
				}
				return ParametrosWhere.createWhere( "ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer() ) );
			}
		};		
		controleAb80RepFM.adicionaComponente(nvgAb80RepFM, "ab80codigo");
		controleAb80RepFM.adicionaComponente(lblAa80naRepFM, "aa80na");
		// The list button receives the initial and final controls as a pair and a two-column list
		// of code and short name, each column written as 'field;header'. Its getWhereInicialFinal
		// later supplies the representative range for the multiple copy.
		btlAb80RepM.configurarButtonList(this, "Representantes", new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80RepIM, controleAb80RepFM);

		controleAb80RepOrig = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer periodo) {
				if (repFixo != null){
					return ParametrosWhere.createWhere( "ab80rep = 1 AND ab80id = :id " + RootDAO.getWherePadrao("AND", Aa80.class, getIdClientServer() ), "id", repFixo);
				}
				return ParametrosWhere.createWhere( "ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer() ) );
			}
		};
		// The simple origin control has no list button or partner. The simple copy reads one Ab80
		// object from it through getObjeto.
		controleAb80RepOrig.adicionaComponente(nvgAb80RepOrigS, "ab80codigo");
		controleAb80RepOrig.adicionaComponente(lblAa80naRepOrigS, "aa80na");


		controleAb80RepIS = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer periodo) {
				if (repFixo != null){
					return ParametrosWhere.createWhere( "ab80rep = 1 AND ab80id = :id " + RootDAO.getWherePadrao("AND", Aa80.class, getIdClientServer() ), "id", repFixo);
				}
				return ParametrosWhere.createWhere( "ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer() ) );
			}
		};
		controleAb80RepIS.adicionaComponente(nvgAb80RepIS, "ab80codigo");
		controleAb80RepIS.adicionaComponente(lblAa80naRepIS, "aa80na");
		controleAb80RepFS = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer periodo) {
				if (repFixo != null){
					return ParametrosWhere.createWhere( "ab80rep = 1 AND ab80id = :id " + RootDAO.getWherePadrao("AND", Aa80.class, getIdClientServer() ), "id", repFixo);
				}
				return ParametrosWhere.createWhere( "ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer() ) );
			}
		};		
		controleAb80RepFS.adicionaComponente(nvgAb80RepFS, "ab80codigo");
		controleAb80RepFS.adicionaComponente(lblAa80naRepFS, "aa80na");
		// The simple destination range uses its own pair of controls, so the ranges in the two
		// panels are independent of each other.
		btlAb80RepS.configurarButtonList(this, "Representantes", new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80RepIS, controleAb80RepFS);		
		
		// The index accepts up to six decimals and values no higher than 9.999999. Each month
		// field is limited to 1..12, narrowing the 99 caps set during layout. windowLoad's
		// defaults (index 1, months 1 to 12) fall within these limits.
		txtIndiceM.setMaxValue(9.999999d);
		txtIndiceS.setMaxValue(9.999999d);
		txtMesIM.setMinValue(1L);
		txtMesIM.setMaxValue(12L);
		txtMesFM.setMinValue(1L);
		txtMesFM.setMaxValue(12L);
		txtMesIS.setMinValue(1L);
		txtMesIS.setMaxValue(12L);
		txtMesFS.setMinValue(1L);
		txtMesFS.setMaxValue(12L);
		txtMesDestM.setMinValue(1L);
		txtMesDestM.setMaxValue(12L);
		txtMesDestS.setMinValue(1L);
		txtMesDestS.setMaxValue(12L);

		// Focus starts at the multiple origin year and moves through the Múltipla fields to its
		// Copiar button. It then moves through the Simples fields, where the index comes before
		// the destination representative range, matching the order of the simple copy's arguments
		// only in part.
		super.setComponenteFocoInicial(txtAnoOrigM);
		super.setFocusOrder(txtAnoOrigM, txtMesIM, txtMesFM, nvgAb80RepIM, nvgAb80RepFM, txtAnoDestM, txtMesDestM, txtIndiceM, btnCopiarM, txtAnoOrigS, txtMesIS, txtMesFS, nvgAb80RepOrigS, txtAnoDestS, txtMesDestS, txtIndiceS, nvgAb80RepIS, nvgAb80RepFS, btnCopiarS);

	}

	/**
	 * Seeds defaults each time the screen loads. Both ranges are initialised through inicialFinal,
	 * both indexes are set to 1, both origin month ranges to 1 through 12, and all four year
	 * fields to the current year. Destination months are left empty.
	 */
	@Override
	protected void windowLoad() {
		// Called once per I/F pair so that the initial and final controls of one range are set up
		// together. The simple origin control belongs to no pair and is handled below.
		ControleDeNavegacao.inicialFinal(controleAb80RepIM, controleAb80RepFM);
		ControleDeNavegacao.inicialFinal(controleAb80RepIS, controleAb80RepFS);

		txtIndiceM.setValor(1);
		txtIndiceS.setValor(1);
		txtMesIM.setValor(1);
		txtMesFM.setValor(12);
		txtMesIS.setValor(1);
		txtMesFS.setValor(12);

		// A single calendar instance serves all four year fields, so they always receive the same
		// year.
		Calendar cal = new GregorianCalendar();

		txtAnoOrigM.setValor(cal.get(Calendar.YEAR));
		txtAnoDestM.setValor(cal.get(Calendar.YEAR));

		txtAnoOrigS.setValor(cal.get(Calendar.YEAR));
		txtAnoDestS.setValor(cal.get(Calendar.YEAR));
		
		// With a fixed representative, the simple origin is preselected by that id. The four range
		// controls are left to their inicialFinal setup, although their filters also admit only
		// that id.
		if (repFixo != null){
			controleAb80RepOrig.setObjetoIdTextFieldNavegacao(repFixo);
		}
	}

	/**
	 * Handles the simple copy. It confirms with the user, then passes the origin year, month range
	 * and single representative to copiarAjustarProjecaoSimples, together with the destination
	 * range, year, month and index.
	 */
	private void btnCopiarSActionPerformed(ActionEvent e) {

		try {
			// Only a returned value equal to JOptionPane.NO_OPTION stops here; any other value
			// from the question dialog continues to the copy.
			if(Mensagem.exibirMensagem("Confirma a cópia simples de projeções de venda?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The work runs inside a MultitecSwingThread showing 'Aguarde...'. execucao returns
			// true after the BO call completes, and the boolean from iniciaExecucao decides
			// whether the success message is shown.
			if(new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception,	ThreadCanceladaException {
					// A BO is fetched from the factory on each click. It receives this thread's
					// control object before the copy call, so the call has that object available
					// while it runs.
					SRF0102P1BO srf0102P1BO = ProcessoMultitec.factory.getSRF0102P1BO();
					srf0102P1BO.setControleThread(this.getControleThread());
					// The arguments, in order, are: origin year, first and last origin month,
					// origin representative cast to Ab80, the destination range clause from
					// btlAb80RepS, destination year, destination month and index. All values are
					// read from the fields when execucao runs.
					srf0102P1BO.copiarAjustarProjecaoSimples(SRF0102P1.this.txtAnoOrigS.getValorInteger(), SRF0102P1.this.txtMesIS.getValorInteger(), SRF0102P1.this.txtMesFS.getValorInteger(), 
							(Ab80)SRF0102P1.this.controleAb80RepOrig.getObjeto(), SRF0102P1.this.btlAb80RepS.getWhereInicialFinal(), SRF0102P1.this.txtAnoDestS.getValorInteger(), SRF0102P1.this.txtMesDestS.getValorInteger(), SRF0102P1.this.txtIndiceS.getValorDecimal());
					return true;
				}
			}
			.iniciaExecucao()) {
				Mensagem.exibirMensagem("Cópia/Ajuste efetuado com sucesso.");
			}
		}catch (ValidacaoException sane) {
			// A validation failure is shown as a warning carrying the exception's own message,
			// with no error screen.
			Mensagem.exibirMensagem(sane.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex) {
			// Any other exception that reaches here goes to TelaErro with a general copy-error
			// text.
			TelaErro.trataErro(ex, "Erro ao copiar/ajustar projeções de venda.");
		}
	}

	/**
	 * Handles the multiple copy. Unlike the simple copy, it takes no single origin representative.
	 * The range clause from btlAb80RepM is passed right after the origin year and months, followed
	 * by the destination year, month and index.
	 */
	private void btnCopiarMActionPerformed(ActionEvent e) {

		try {
			if(Mensagem.exibirMensagem("Confirma a cópia múltipla de projeções de venda?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			if(new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception,	ThreadCanceladaException {
					SRF0102P1BO srf0102P1BO = ProcessoMultitec.factory.getSRF0102P1BO();
					srf0102P1BO.setControleThread(this.getControleThread());
					// The arguments, in order, are: origin year, first and last origin month,
					// representative range clause, destination year, destination month and index,
					// all read when execucao runs.
					srf0102P1BO.copiarAjustarProjecaoMultipla(SRF0102P1.this.txtAnoOrigM.getValorInteger(), SRF0102P1.this.txtMesIM.getValorInteger(), SRF0102P1.this.txtMesFM.getValorInteger(), SRF0102P1.this.btlAb80RepM.getWhereInicialFinal(), SRF0102P1.this.txtAnoDestM.getValorInteger(), SRF0102P1.this.txtMesDestM.getValorInteger(), SRF0102P1.this.txtIndiceM.getValorDecimal());
					return true;
				}
			}
			.iniciaExecucao()) {
				Mensagem.exibirMensagem("Cópia/Ajuste efetuado com sucesso.");
			}
		}catch (ValidacaoException sane) {
			// Validation messages appear as warnings, exactly as in the simple handler.
			Mensagem.exibirMensagem(sane.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex) {
			// Other failures share the simple handler's error text, so the message alone does not
			// show which mode failed.
			TelaErro.trataErro(ex, "Erro ao copiar/ajustar projeções de venda.");
		}
	}

	/**
	 * The getters below return the live component and control references, so changes made through
	 * them act directly on this dialog.
	 */
	public Button getBtnCopiarM() {
		return btnCopiarM;
	}

	public Button getBtnCopiarS() {
		return btnCopiarS;
	}

	public Label getLabelAa80codigoFin8() {
		return labelAa80codigoFin8;
	}

	/**
	 * This getter and the other getControleAb84 getters return the same Ab80 controls as the
	 * getControleAb80 getters further down.
	 */
	public ControleDeNavegacao getControleAb84Orig() {
		return controleAb80RepOrig;
	}

	public Label getLabel8() {
		return label8;
	}

	/**
	 * Returns the final control of the multiple range, the same object as getControleAb80RepFM.
	 */
	public ControleDeNavegacao getControleAb84FM() {
		return controleAb80RepFM;
	}

	/**
	 * Returns the final control of the simple destination range, the same object as
	 * getControleAb80RepFS.
	 */
	public ControleDeNavegacao getControleAb84FS() {
		return controleAb80RepFS;
	}

	/**
	 * Returns the initial control of the multiple range, the same object as getControleAb80RepIM.
	 */
	public ControleDeNavegacao getControleAb84IM() {
		return controleAb80RepIM;
	}

	/**
	 * Returns the initial control of the simple destination range, the same object as
	 * getControleAb80RepIS.
	 */
	public ControleDeNavegacao getControleAb84IS() {
		return controleAb80RepIS;
	}

	public Label getLabelAa80codigoFin2() {
		return labelAa80codigoFin2;
	}

	public Label getLblAa80naRepFM() {
		return lblAa80naRepFM;
	}

	public Label getLblAa80naRepFS() {
		return lblAa80naRepFS;
	}

	public Label getLblAa80naRepIM() {
		return lblAa80naRepIM;
	}

	public Label getLblAa80naRepIS() {
		return lblAa80naRepIS;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public Label getLabelAa80codigoFin4() {
		return labelAa80codigoFin4;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public Label getLabelAa80codigoIni2() {
		return labelAa80codigoIni2;
	}

	public Label getLabelAa80codigoIni3() {
		return labelAa80codigoIni3;
	}

	public Label getLabelAa80codigoIni5() {
		return labelAa80codigoIni5;
	}

	public Label getLabelAa80codigoIni7() {
		return labelAa80codigoIni7;
	}

	public Label getLblAa80naRepOrigS() {
		return lblAa80naRepOrigS;
	}

	public Label getLblEa20ano() {
		return lblEa20ano;
	}

	public Label getLblEa20ano2() {
		return lblEa20ano2;
	}

	public Label getLblEa20ano3() {
		return lblEa20ano3;
	}

	public Label getLblEa20ano4() {
		return lblEa20ano4;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ButtonList getBtlAb80RepM() {
		return btlAb80RepM;
	}

	public ButtonList getBtlAb80RepS() {
		return btlAb80RepS;
	}

	/**
	 * These return the same objects as the getControleAb84 getters above.
	 */
	public ControleDeNavegacao getControleAb80RepFM() {
		return controleAb80RepFM;
	}

	public ControleDeNavegacao getControleAb80RepFS() {
		return controleAb80RepFS;
	}

	public ControleDeNavegacao getControleAb80RepIM() {
		return controleAb80RepIM;
	}

	public ControleDeNavegacao getControleAb80RepIS() {
		return controleAb80RepIS;
	}

	/**
	 * Returns the single-representative control whose object the simple copy passes as its origin.
	 */
	public ControleDeNavegacao getControleAb80RepOrig() {
		return controleAb80RepOrig;
	}

	public TextFieldNavegacao getNvgAb80RepFM() {
		return nvgAb80RepFM;
	}

	public TextFieldNavegacao getNvgAb80RepFS() {
		return nvgAb80RepFS;
	}

	public TextFieldNavegacao getNvgAb80RepIM() {
		return nvgAb80RepIM;
	}

	public TextFieldNavegacao getNvgAb80RepIS() {
		return nvgAb80RepIS;
	}

	public TextFieldNavegacao getNvgAb80RepOrigS() {
		return nvgAb80RepOrigS;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Panel getPnlReajustar() {
		return pnlReajustar;
	}

	public Panel getPnlReajustar2() {
		return pnlReajustar2;
	}

	public Panel getPnlReajustar3() {
		return pnlReajustar3;
	}

	public Panel getPnlReajustar4() {
		return pnlReajustar4;
	}

	public TextFieldInteger getTxtAnoDestM() {
		return txtAnoDestM;
	}

	public TextFieldInteger getTxtAnoDestS() {
		return txtAnoDestS;
	}

	public TextFieldInteger getTxtAnoOrigM() {
		return txtAnoOrigM;
	}

	public TextFieldInteger getTxtAnoOrigS() {
		return txtAnoOrigS;
	}

	/**
	 * Returns the bold note label about when the destination month is used.
	 */
	public Label getLabel1() {
		return label1;
	}

	public Label getLabelAa80codigoIni6() {
		return labelAa80codigoIni6;
	}

	public Label getLabelAa80codigoIni8() {
		return labelAa80codigoIni8;
	}

	public TextFieldInteger getTxtMesDestM() {
		return txtMesDestM;
	}

	public TextFieldInteger getTxtMesDestS() {
		return txtMesDestS;
	}

	/**
	 * The index fields accept six decimals and a maximum of 9.999999, and windowLoad sets them to
	 * 1.
	 */
	public TextFieldDecimal getTxtIndiceM() {
		return txtIndiceM;
	}

	public TextFieldDecimal getTxtIndiceS() {
		return txtIndiceS;
	}

	public TextFieldInteger getTxtMesFM() {
		return txtMesFM;
	}

	public TextFieldInteger getTxtMesFS() {
		return txtMesFS;
	}

	public TextFieldInteger getTxtMesIM() {
		return txtMesIM;
	}

	/**
	 * Returns the simple origin's first month field, which windowLoad sets to 1 and which accepts
	 * values 1 to 12.
	 */
	public TextFieldInteger getTxtMesIS() {
		return txtMesIS;
	}

	

}
