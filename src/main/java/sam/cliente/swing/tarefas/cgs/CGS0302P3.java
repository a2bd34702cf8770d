/*
 * A Swing dialog titled "Referenciar Contas" where the user picks an initial and final Ab21 code,
 * plus one Ab19 record from group 2 (RFB) and one from group 35 (ECD), then presses "Atribuir".
 * initComponents builds a fixed-position layout and binds each code field and its description
 * label to a ControleDeNavegacao, and windowLoad then pairs the two range controls. On
 * confirmation, the button handler runs CGS0302P3BO.referenciarContas on a MultitecSwingThread. It
 * passes the two chosen Ab19 objects and the range condition taken from btlAb21.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0302P3BO;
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
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab21;

/**
 * The constructor must call initComponents before the window is used, because windowLoad and the
 * button handler read the controls it creates.
 */
public class CGS0302P3 extends TelaProcesso {

	private Panel pnlControleAb21;
	private Label labelAb21codigoIni;
	private TextFieldNavegacao nvgAb21codigoIni;
	private Label lblAb21nomeIni;
	private Label labelAb21codigoFin;
	private TextFieldNavegacao nvgAb21codigoFin;
	private Label lblAb21nomeFin;
	private ButtonList btlAb21;
	private Button btnAtribuir;
	private Panel pnlControleAb21ctapadrao;
	private TextFieldNavegacao nvgAb21ctapadrao;
	private Label lblAb19descrRFB;
	private TextFieldNavegacao nvgAb21ctaref;
	private Label lblAb19descrECD;
	private Label label4;
	private Label label5;
	
	/**
	 * Each ControleDeNavegacao ties a code field and a description label to properties of one
	 * value class, and the handler later reads the selected object back from it.
	 */
	private ControleDeNavegacao controleAb21Inicial;
	private ControleDeNavegacao controleAb21Final;
	private ControleDeNavegacao controleAb19ctapadrao;
	private ControleDeNavegacao controleAb19ctaref;
	
	public CGS0302P3(Dialog dialog) {
		super(dialog);
		this.setTitle("CGS0302P3 - Referenciar Contas");
		initComponents();
	}

	/**
	 * Every container here uses a null layout, so each component gets explicit bounds, and each
	 * panel's preferred size is computed by hand from its children.
	 */
	protected void initComponents() {
		pnlControleAb21 = new Panel();
		labelAb21codigoIni = new Label();
		nvgAb21codigoIni = new TextFieldNavegacao();
		lblAb21nomeIni = new Label();
		labelAb21codigoFin = new Label();
		nvgAb21codigoFin = new TextFieldNavegacao();
		lblAb21nomeFin = new Label();
		btlAb21 = new ButtonList();
		btnAtribuir = new Button();
		pnlControleAb21ctapadrao = new Panel();
		nvgAb21ctapadrao = new TextFieldNavegacao();
		lblAb19descrRFB = new Label();
		nvgAb21ctaref = new TextFieldNavegacao();
		lblAb19descrECD = new Label();
		label4 = new Label();
		label5 = new Label();
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		pnlControleAb21.setBorder(new TitledBorder(null, "Contas Contábeis", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAb21.setLayout(null);
		labelAb21codigoIni.setText("Inicial");
		pnlControleAb21.add(labelAb21codigoIni);
		labelAb21codigoIni.setBounds(new Rectangle(new Point(9, 24), labelAb21codigoIni.getPreferredSize()));
		// The initial and final code fields share a maximum length of 11, so both range ends
		// accept codes of the same size.
		nvgAb21codigoIni.setMaxLength(11);
		pnlControleAb21.add(nvgAb21codigoIni);
		nvgAb21codigoIni.setBounds(38, 18, 106, (int) nvgAb21codigoIni.getPreferredSize().getHeight());
		lblAb21nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb21.add(lblAb21nomeIni);
		lblAb21nomeIni.setBounds(146, 18, 288, 20);
		labelAb21codigoFin.setText("Final");
		pnlControleAb21.add(labelAb21codigoFin);
		labelAb21codigoFin.setBounds(new Rectangle(new Point(9, 48), labelAb21codigoFin.getPreferredSize()));
		nvgAb21codigoFin.setMaxLength(11);
		pnlControleAb21.add(nvgAb21codigoFin);
		nvgAb21codigoFin.setBounds(38, 42, 106, (int) nvgAb21codigoFin.getPreferredSize().getHeight());
		lblAb21nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb21.add(lblAb21nomeFin);
		lblAb21nomeFin.setBounds(146, 42, 288, 20);
		pnlControleAb21.add(btlAb21);
		btlAb21.setBounds(438, 22, 40, 31);
		Dimension dimension = new Dimension();
		// The loop takes the farthest right and bottom edges of the children. For example, btlAb21
		// at x 438 with width 40 gives a width of 478 before the right inset is added.
		for (int npI=0; npI<pnlControleAb21.getComponentCount(); npI++) {
			Rectangle bounds = pnlControleAb21.getComponent(npI).getBounds();
			dimension.width = Math.max((bounds.x + bounds.width), dimension.width);
			dimension.height = Math.max((bounds.y + bounds.height), dimension.height);
		}
		// Only the right and bottom insets are added, because the children's bounds already start
		// inside the left and top border area.
		Insets insets = pnlControleAb21.getInsets();
		dimension.width += insets.right;
		dimension.height += insets.bottom;
		pnlControleAb21.setMinimumSize(dimension);
		pnlControleAb21.setPreferredSize(dimension);
		contentPane.add(pnlControleAb21);
		// The fixed bounds set here are what is actually drawn, while the computed size serves
		// only as the minimum and preferred size.
		pnlControleAb21.setBounds(2, 1, 485, 69);
		btnAtribuir.setText("Atribuir");
		btnAtribuir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnAtribuirActionPerformed(evt);
			}
		});
		contentPane.add(btnAtribuir);
		btnAtribuir.setBounds(526, 40, 96, 26);
		pnlControleAb21ctapadrao.setBorder(new TitledBorder(null, "Conta Referencial", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAb21ctapadrao.setLayout(null);
		// The RFB field allows 19 characters and the ECD field allows 20, so the two lookups
		// accept codes of different lengths.
		nvgAb21ctapadrao.setMaxLength(19);
		pnlControleAb21ctapadrao.add(nvgAb21ctapadrao);
		nvgAb21ctapadrao.setBounds(31, 16, 164, (int) nvgAb21ctapadrao.getPreferredSize().getHeight());
		lblAb19descrRFB.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb21ctapadrao.add(lblAb19descrRFB);
		lblAb19descrRFB.setBounds(198, 16, 417, 20);
		nvgAb21ctaref.setMaxLength(20);
		pnlControleAb21ctapadrao.add(nvgAb21ctaref);
		nvgAb21ctaref.setBounds(31, 41, 171, 20);
		lblAb19descrECD.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb21ctapadrao.add(lblAb19descrECD);
		lblAb19descrECD.setBounds(204, 41, 411, 20);
		label4.setText("RFB");
		pnlControleAb21ctapadrao.add(label4);
		label4.setBounds(new Rectangle(new Point(8, 22), label4.getPreferredSize()));
		label5.setText("ECD");
		pnlControleAb21ctapadrao.add(label5);
		label5.setBounds(new Rectangle(new Point(8, 47), label5.getPreferredSize()));
		Dimension dimension1 = new Dimension();
		for (int npI=0; npI<pnlControleAb21ctapadrao.getComponentCount(); npI++) {
			Rectangle bounds = pnlControleAb21ctapadrao.getComponent(npI).getBounds();
			dimension1.width = Math.max((bounds.x + bounds.width), dimension1.width);
			dimension1.height = Math.max((bounds.y + bounds.height), dimension1.height);
		}
		Insets insets1 = pnlControleAb21ctapadrao.getInsets();
		dimension1.width += insets1.right;
		dimension1.height += insets1.bottom;
		pnlControleAb21ctapadrao.setMinimumSize(dimension1);
		pnlControleAb21ctapadrao.setPreferredSize(dimension1);
		contentPane.add(pnlControleAb21ctapadrao);
		pnlControleAb21ctapadrao.setBounds(2, 71, 623, 69);
		Dimension dimension2 = new Dimension();
		// This repeats the sizing loop for the content pane so that pack() fits the window around
		// both panels. The second panel ends at 2 + 623 = 625 wide and 71 + 69 = 140 tall, plus
		// the insets.
		for (int npI=0; npI<contentPane.getComponentCount(); npI++) {
			Rectangle bounds = contentPane.getComponent(npI).getBounds();
			dimension2.width = Math.max((bounds.x + bounds.width), dimension2.width);
			dimension2.height = Math.max((bounds.y + bounds.height), dimension2.height);
		}
		Insets insets2 = contentPane.getInsets();
		dimension2.width += insets2.right;
		dimension2.height += insets2.bottom;
		contentPane.setMinimumSize(dimension2);
		contentPane.setPreferredSize(dimension2);
		pack();
		// Centering comes after pack() because pack() is what sets the window's size.
		setLocationRelativeTo(getOwner());
		
		// Both range controls use Ab21 with the same two properties, so the button list can treat
		// them as the start and end of one code range.
		controleAb21Inicial = new ControleDeNavegacao(Ab21.class);
		controleAb21Inicial.adicionaComponente(nvgAb21codigoIni, "ab21codigo");
		controleAb21Inicial.adicionaComponente(lblAb21nomeIni, "ab21nome");
		controleAb21Final = new ControleDeNavegacao(Ab21.class);
		controleAb21Final.adicionaComponente(nvgAb21codigoFin, "ab21codigo");
		controleAb21Final.adicionaComponente(lblAb21nomeFin, "ab21nome");
		// Each column is given as "property;header", naming the Ab21 property to show and its
		// column title in the "Plano de Contas" lookup.
		btlAb21.configurarButtonList(this, "Plano de Contas",
									 new String[]{"ab21codigo;Código", "ab21nome;Nome"}, 
									 controleAb21Inicial, controleAb21Final);
		// This anonymous subclass limits the lookup to ab19grupo = 2. It adds the default
		// condition from RootDAO.getWherePadrao, joined with AND, for the current client/server
		// id.
		controleAb19ctapadrao = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idCampo) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", 2);
			}
		};
		controleAb19ctapadrao.adicionaComponente(nvgAb21ctapadrao, "ab19codigo");
		controleAb19ctapadrao.adicionaComponente(lblAb19descrRFB, "ab19descr");
		// This control is built the same way as the RFB one, but it binds the group parameter to
		// 35 for the ECD field.
		controleAb19ctaref = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idCampo) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", 35);
			}
		};
		controleAb19ctaref.adicionaComponente(nvgAb21ctaref, "ab19codigo");
		controleAb19ctaref.adicionaComponente(lblAb19descrECD, "ab19descr");
		
		super.setComponenteFocoInicial(nvgAb21codigoIni);
		// Focus moves through the two range fields, then the two reference fields, and ends on the
		// button.
		super.setFocusOrder(nvgAb21codigoIni, nvgAb21codigoFin, nvgAb21ctapadrao, nvgAb21ctaref, btnAtribuir);
	}
	
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb21Inicial, controleAb21Final);
	}
	
	/**
	 * The handler asks for confirmation, runs the work on a MultitecSwingThread, and reports the
	 * outcome. A ValidacaoException becomes a warning, and any other exception goes to TelaErro.
	 */
	private void btnAtribuirActionPerformed(ActionEvent evt) {
		try {
			// Only an explicit NO_OPTION stops here, so any other return value from the dialog
			// continues to the update.
			if (Mensagem.exibirMensagem("Confirma a referenciação de contas?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			MultitecSwingThread execAtribuir = new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// A new business object is created for each run and given the thread's control
					// object, so the work runs under the same thread control as the waiting
					// dialog.
					CGS0302P3BO bo = new CGS0302P3BO();
					bo.setControleThread(getControleThread());
					// The two selected Ab19 objects come from the navigation controls, and the
					// range comes from btlAb21, built from whatever the initial and final fields
					// hold.
					bo.referenciarContas((Ab19) controleAb19ctapadrao.getObjeto(), (Ab19) controleAb19ctaref.getObjeto(),
										 btlAb21.getWhereInicialFinal());
					return true;
				}
			};
			// The success message appears only when iniciaExecucao returns true.
			if (execAtribuir.iniciaExecucao()) {
				Mensagem.exibirMensagem("Contas referenciadas realizada com sucesso.");
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao referenciar contas.");
		}
	}
	
	/*********************************************** MÉTODOS GETTERS ************************************************/
	
	public Panel getPnlControleAb21() {
		// These getters return the live component instances, so any change a caller makes to them
		// affects this dialog directly.
		return pnlControleAb21;
	}

	public Label getLabelAb21codigoIni() {
		return labelAb21codigoIni;
	}

	public TextFieldNavegacao getNvgAb21codigoIni() {
		return nvgAb21codigoIni;
	}

	public Label getLblAb21nomeIni() {
		return lblAb21nomeIni;
	}

	public Label getLabelAb21codigoFin() {
		return labelAb21codigoFin;
	}

	public TextFieldNavegacao getNvgAb21codigoFin() {
		return nvgAb21codigoFin;
	}

	public Label getLblAb21nomeFin() {
		return lblAb21nomeFin;
	}

	public Button getBtnAtribuir() {
		return btnAtribuir;
	}

	public Panel getPnlControleAb21ctapadrao() {
		return pnlControleAb21ctapadrao;
	}

	public TextFieldNavegacao getNvgAb21ctapadrao() {
		return nvgAb21ctapadrao;
	}

	public Label getLblAb19descrRFB() {
		return lblAb19descrRFB;
	}

	public TextFieldNavegacao getNvgAb21ctaref() {
		return nvgAb21ctaref;
	}

	public Label getLblAb19descrECD() {
		return lblAb19descrECD;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public ButtonList getBtlAb21() {
		return btlAb21;
	}
	
}
