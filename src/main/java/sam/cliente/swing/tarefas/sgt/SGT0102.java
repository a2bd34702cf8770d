/*
 * A Swing registration screen that edits one Ed02 record: a document type looked up in Ab15, plus
 * seven flags that choose which files to generate. The superclass constructor receives a new Ed02,
 * two column specs and an inner join from Ab15 on ed02tipo. initComponents builds an absolutely
 * positioned layout, then links the code field and the name label to Ab15 through a navigation
 * control. exibirObjeto copies an entity into the widgets, and comporObjeto copies them back,
 * storing each checkbox as 1 or 0. Leaving the code field runs the unique-key check, which filters
 * ed02tipo by the chosen Ab15 id and by company.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.sgt.Ed02;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SGT0102 extends TelaCadastro
{
	private Label lblAb15nome;
	private TextFieldNavegacao nvgEd02tipo;
	private Panel panel1;
	private CheckBox chkEd02cr;
	private CheckBox chkEd02cp;
	private CheckBox chkEd02docproprio;
	private CheckBox chkEd02docterceiro;
	private CheckBox chkEd02docservico;
	private CheckBox chkEd02importacao;
	private CheckBox chkEd02exportacao;
	private Label label1;

	private ControleDeNavegacao controleEd02tipo;

	public SGT0102(Frame parent)
	{
		// Each array entry is a semicolon-separated field and caption, and entries in the second
		// array carry a third part. The join string ties each listed Ab15 row to ed02tipo.
		super(parent, new Ed02(), new String[] {"ab15codigo;Tipo de Documento", "ab15nome;Nome"}, new String[] {"ab15codigo;Tipo de Documento;C", "ab15nome;Nome;N"}, "INNER JOIN Ab15 ON ab15id = ed02tipo");
		setTitle("SGT0102 - Parâmetros para IN 86");
		initComponents();
	}

	protected void initComponents()
	{
		lblAb15nome = new Label();
		nvgEd02tipo = new TextFieldNavegacao();
		panel1 = new Panel();
		chkEd02cr = new CheckBox();
		chkEd02cp = new CheckBox();
		chkEd02docproprio = new CheckBox();
		chkEd02docterceiro = new CheckBox();
		chkEd02docservico = new CheckBox();
		chkEd02importacao = new CheckBox();
		chkEd02exportacao = new CheckBox();
		label1 = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, only setBounds places a component. A component added without bounds
		// stays zero-sized and does not show.
		contentPane.setLayout(null);

		// ---- lblAb15nome ----
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(71, 21, 176, 20);

		// ---- nvgEd02tipo ----
		nvgEd02tipo.setMaxLength(5);
		// Runs the unique-key check as soon as the user leaves the code field, before any save.
		nvgEd02tipo.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
				nvgEd02tipoFocusLost(e);
			}
		});
		contentPane.add(nvgEd02tipo);
		nvgEd02tipo.setBounds(5, 21, 64, 20);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Arquivos a Gerar"));
			panel1.setLayout(null);

			// ---- chkEd02cr ----
			chkEd02cr.setText("Contas a receber");
			panel1.add(chkEd02cr);
			chkEd02cr.setBounds(10, 15, 125, 18);

			// ---- chkEd02cp ----
			chkEd02cp.setText("Contas a pagar");
			panel1.add(chkEd02cp);
			chkEd02cp.setBounds(10, 39, 116, 18);

			// ---- chkEd02docproprio ----
			chkEd02docproprio.setText("Documentos de emissão própria");
			panel1.add(chkEd02docproprio);
			chkEd02docproprio.setBounds(10, 63, 195, 18);

			// ---- chkEd02docterceiro ----
			chkEd02docterceiro.setText("Documentos de emissão de terceiros");
			panel1.add(chkEd02docterceiro);
			chkEd02docterceiro.setBounds(10, 87, 199, 18);

			// ---- chkEd02docservico ----
			chkEd02docservico.setText("Documentos de serviço");
			panel1.add(chkEd02docservico);
			chkEd02docservico.setBounds(10, 111, 154, 18);

			// ---- chkEd02importacao ----
			chkEd02importacao.setText("Documentos de importação");
			panel1.add(chkEd02importacao);
			chkEd02importacao.setBounds(10, 135, 173, 18);

			// ---- chkEd02exportacao ----
			chkEd02exportacao.setText("Documentos de exportação");
			panel1.add(chkEd02exportacao);
			chkEd02exportacao.setBounds(10, 159, 175, 18);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The preferred size is the furthest right and bottom edge of any child, plus the
			// right and bottom insets. For example, chkEd02docterceiro gives width 10+199=209, and
			// chkEd02exportacao gives height 159+18=177.
			for(int i = 0; i < panel1.getComponentCount(); i++)
			{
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
		contentPane.add(panel1);
		// These fixed bounds decide the panel's size on the null-layout content pane, whatever
		// preferred size was computed above.
		panel1.setBounds(5, 46, 241, 186);

		// ---- label1 ----
		label1.setText("Tipo de Documento");
		contentPane.add(label1);
		// The label is sized to its text's preferred size, so its width follows the font.
		label1.setBounds(new Rectangle(new Point(5, 5), label1.getPreferredSize()));

		{ // compute preferred size
			// The same rule is applied to the content pane: lblAb15nome reaches 71+176=247 wide,
			// and panel1 reaches 46+186=232 high, before insets are added.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// pack must follow the preferred-size step, and centring must follow pack so that it uses
		// the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// This control's selected Ab15 object feeds both comporObjeto and the unique-key where
		// clause.
		controleEd02tipo = new ControleDeNavegacao(Ab15.class);
		controleEd02tipo.adicionaComponente(nvgEd02tipo, "ab15codigo");
		controleEd02tipo.adicionaComponente(lblAb15nome, "ab15nome");

		super.setEntidadesObrigatorias(Ab15.class);

		super.setComponenteFocoDefault(nvgEd02tipo);
		// Focus runs from the code field through the checkboxes from top to bottom.
		super.setFocusOrder(nvgEd02tipo, chkEd02cr, chkEd02cp, chkEd02docproprio, chkEd02docterceiro, chkEd02docservico, chkEd02importacao, chkEd02exportacao);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec multitec)
	{
		Ed02 ed = (Ed02) multitec;

		// When the entity has no Ab15, a null id is passed so the lookup shows nothing.
		controleEd02tipo.setObjetoIdTextFieldNavegacao(ed.getAb15() == null ? null : ed.getAb15().getAb15id());

		// Only a stored value equal to 1 checks a box, so 0 and any other number show unchecked.
		chkEd02cr.setSelected(ed.getEd02cr().equals(1));
		chkEd02cp.setSelected(ed.getEd02cp().equals(1));
		chkEd02docproprio.setSelected(ed.getEd02docproprio().equals(1));
		chkEd02docterceiro.setSelected(ed.getEd02docterceiro().equals(1));
		chkEd02docservico.setSelected(ed.getEd02docservico().equals(1));
		chkEd02importacao.setSelected(ed.getEd02importacao().equals(1));
		chkEd02exportacao.setSelected(ed.getEd02exportacao().equals(1));
		// txtNivel is inherited from the superclass and shows the record's level.
		txtNivel.setValor(ed.getEd02nv());
	}

	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException
	{
		Ed02 ed = (Ed02) multitec;

		// getObjeto can return null, as the where clause also allows, and that null is stored
		// unchanged.
		ed.setAb15((Ab15) controleEd02tipo.getObjeto());

		// This reverses exibirObjeto. A stored 2 shows as unchecked and is saved back as 0.
		ed.setEd02cr(chkEd02cr.isSelected() ? 1 : 0);
		ed.setEd02cp(chkEd02cp.isSelected() ? 1 : 0);
		ed.setEd02docproprio(chkEd02docproprio.isSelected() ? 1 : 0);
		ed.setEd02docterceiro(chkEd02docterceiro.isSelected() ? 1 : 0);
		ed.setEd02docservico(chkEd02docservico.isSelected() ? 1 : 0);
		ed.setEd02importacao(chkEd02importacao.isSelected() ? 1 : 0);
		ed.setEd02exportacao(chkEd02exportacao.isSelected() ? 1 : 0);

		// The company is resolved from the system variables using the entity's
		// centralizing-company name. The change date comes from the superclass.
		ed.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ed.getNomeEmpCentralizadora()));
		ed.setEd02du(super.getDataUsrUltimaAlteracao());
		ed.setEd02nv(txtNivel.getValorInteger());
	}

	private void nvgEd02tipoFocusLost(FocusEvent e)
	{
		// Uses the same where clause the superclass gets through the override below, so the check
		// on focus loss matches the one made elsewhere.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey()
	{
		// The named parameter tipo is bound to the selected Ab15 id, or to null when nothing is
		// chosen. RootDAO appends a company filter joined with "And" for Ed02 and the current
		// client server id.
		return ParametrosWhere.createWhere("ed02tipo = :tipo " + RootDAO.getWhereEmpresa("And", Ed02.class, getIdClientServer()), "tipo", controleEd02tipo.getObjeto() == null ? null : controleEd02tipo.getObjeto().getValorId());
	}

	// These getters return the live components and the navigation control, so callers act on the
	// same widgets the screen uses.
	public TextFieldNavegacao getNvgEd02tipo()
	{
		return nvgEd02tipo;
	}

	public CheckBox getChkEd02cr()
	{
		return chkEd02cr;
	}

	public CheckBox getChkEd02cp()
	{
		return chkEd02cp;
	}

	public Label getLblAb15nome()
	{
		return lblAb15nome;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public ControleDeNavegacao getControleEd02tipo()
	{
		return controleEd02tipo;
	}

	public CheckBox getChkEd02docproprio()
	{
		return chkEd02docproprio;
	}

	public CheckBox getChkEd02docterceiro()
	{
		return chkEd02docterceiro;
	}

	public CheckBox getChkEd02docservico()
	{
		return chkEd02docservico;
	}

	public CheckBox getChkEd02importacao()
	{
		return chkEd02importacao;
	}

	public CheckBox getChkEd02exportacao()
	{
		return chkEd02exportacao;
	}
}
