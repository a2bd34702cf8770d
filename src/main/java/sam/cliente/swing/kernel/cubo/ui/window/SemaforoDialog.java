/*
 * Edits the green, yellow and red value ranges of a Semaforo and repaints the cube view so it
 * reflects the new ranges. The constructor reloads the Semaforo through restartValues and fills
 * the six decimal fields from whichever bounds are set. When any field loses focus, or Enter is
 * released in it, execute copies all six fields into the Semaforo, calls initValues and repaints
 * the cube view. Limpar empties every field and runs the same path. Salvar valores separately
 * copies the fields into the cube's Ac01 record and stores it through Ac01DAO.
 */
package sam.cliente.swing.kernel.cubo.ui.window;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.cubo.lbo.valueObject.Semaforo;
import sam.cliente.swing.tarefas.scd.SCD0101Inner;
import sam.dao.scd.Ac01DAO;
import sam.vo.scd.Ac01;

public class SemaforoDialog extends JDialog {
	/**
	 * Used only to show stored bounds, with default-locale symbols and at least four decimals. For
	 * example, 1.5 is shown as "1,5000" in a locale whose decimal separator is a comma.
	 */
	DecimalFormat format = new DecimalFormat();

	public SemaforoDialog(Dialog owner, SCD0101Inner cuboView, Semaforo semaforo) {
		// false makes the dialog non-modal, so the cube view stays usable while the ranges are
		// adjusted.
		super(owner, false);
		this.semaforo = semaforo;
		
		format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));
		format.setMinimumFractionDigits(4);

		initComponents();
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// This runs after initComponents' setLocationRelativeTo, so it decides the final position.
		// The dialog sits against the right screen edge with its top 180 pixels below mid-height.
		// On a 1920x1080 screen that gives x = 1920 minus the dialog width and y = 720.
		setLocation((int)d.getWidth() - this.getWidth(),(int)d.getHeight() / 2 + 180);
		this.cuboView = cuboView;
		
		exibirRegistro();
	}

	private void initComponents() {
		dialogPane = new JPanel();
		contentPanel = new JPanel();
		label3 = new JLabel();
		label4 = new JLabel();
		label2 = new JLabel();
		txtVerdeMin = new TextFieldDecimal();
		txtVerdeMax = new TextFieldDecimal();
		label1 = new JLabel();
		txtAmaMin = new TextFieldDecimal();
		txtAmaMax = new TextFieldDecimal();
		label8 = new JLabel();
		label5 = new JLabel();
		txtVermelhoMin = new TextFieldDecimal();
		txtVermelhoMax = new TextFieldDecimal();
		label7 = new JLabel();
		label6 = new JLabel();
		buttonBar = new JPanel();
		btnSalvarValores = new JButton();
		btnLimpar = new JButton();
		CellConstraints cc = new CellConstraints();

		setResizable(false);
		setTitle("Sinalizador de Valores");
		// Keeps the dialog visible above the cube window while the user works there.
		setAlwaysOnTop(true);
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		{
			dialogPane.setBorder(new EmptyBorder(12, 12, 12, 12));
			dialogPane.setLayout(new BorderLayout());

			{
				// Columns hold the lower bound, the upper bound, a 6px spacer and a colour swatch.
				// Row 1 holds the headers, and rows 3, 5 and 7 hold green, yellow and red.
				contentPanel.setLayout(new FormLayout(
					new ColumnSpec[] {
						new ColumnSpec("100px"),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec("105px"),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec("6px"),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec("97px")
					},
					new RowSpec[] {
						new RowSpec("fill:14px"),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0)
					}));

				label3.setText("A partir de:");
				label3.setHorizontalAlignment(SwingConstants.LEFT);
				contentPanel.add(label3, cc.xy(1, 1));

				label4.setText("At\u00e9:");
				label4.setHorizontalAlignment(SwingConstants.LEFT);
				contentPanel.add(label4, cc.xy(3, 1));

				label2.setText("Cor do fundo");
				contentPanel.add(label2, cc.xy(7, 1));

				// All six fields are wired to the same two handlers, so editing any bound
				// re-applies all six.
				txtVerdeMin.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtVerdeMinFocusLost(e);
					}
				});
				txtVerdeMin.addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent e) {
						txtVerdeMinKeyReleased(e);
					}
				});
				contentPanel.add(txtVerdeMin, cc.xy(1, 3));

				txtVerdeMax.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtVerdeMinFocusLost(e);
					}
				});
				txtVerdeMax.addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent e) {
						txtVerdeMinKeyReleased(e);
					}
				});
				contentPanel.add(txtVerdeMax, cc.xy(3, 3));

				// setOpaque(true) is needed for a JLabel to paint its background colour.
				label1.setOpaque(true);
				label1.setBackground(Color.green);
				label1.setBorder(new BevelBorder(BevelBorder.LOWERED));
				contentPanel.add(label1, cc.xy(7, 3));

				txtAmaMin.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtVerdeMinFocusLost(e);
					}
				});
				txtAmaMin.addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent e) {
						txtVerdeMinKeyReleased(e);
					}
				});
				contentPanel.add(txtAmaMin, cc.xy(1, 5));

				txtAmaMax.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtVerdeMinFocusLost(e);
					}
				});
				txtAmaMax.addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent e) {
						txtVerdeMinKeyReleased(e);
					}
				});
				contentPanel.add(txtAmaMax, cc.xy(3, 5));

				label8.setOpaque(true);
				label8.setBackground(Color.yellow);
				label8.setBorder(new BevelBorder(BevelBorder.LOWERED));
				contentPanel.add(label8, cc.xy(7, 5));

				label5.setOpaque(true);
				label5.setBackground(Color.yellow);
				contentPanel.add(label5, cc.xy(7, 5));

				txtVermelhoMin.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtVerdeMinFocusLost(e);
					}
				});
				txtVermelhoMin.addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent e) {
						txtVerdeMinKeyReleased(e);
					}
				});
				contentPanel.add(txtVermelhoMin, cc.xy(1, 7));

				txtVermelhoMax.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtVerdeMinFocusLost(e);
					}
				});
				txtVermelhoMax.addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent e) {
						txtVerdeMinKeyReleased(e);
					}
				});
				contentPanel.add(txtVermelhoMax, cc.xy(3, 7));

				label7.setOpaque(true);
				label7.setBackground(Color.red);
				label7.setBorder(new BevelBorder(BevelBorder.LOWERED));
				contentPanel.add(label7, cc.xy(7, 7));

				label6.setOpaque(true);
				label6.setBackground(Color.red);
				contentPanel.add(label6, cc.xy(7, 7));
			}
			dialogPane.add(contentPanel, BorderLayout.CENTER);

			{
				buttonBar.setBorder(new EmptyBorder(12, 0, 0, 0));
				// The first column gets all extra width (weight 1.0), and the second keeps its
				// 151px.
				buttonBar.setLayout(new GridBagLayout());
				((GridBagLayout)buttonBar.getLayout()).columnWidths = new int[] {192, 151};
				((GridBagLayout)buttonBar.getLayout()).columnWeights = new double[] {1.0, 0.0};

				btnSalvarValores.setText("Salvar valores");
				btnSalvarValores.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnSalvarValoresActionPerformed(e);
					}
				});
				buttonBar.add(btnSalvarValores, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.CENTER, GridBagConstraints.BOTH,
					new Insets(0, 0, 0, 5), 0, 0));

				btnLimpar.setText("Limpar Valores");
				btnLimpar.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnLimparActionPerformed(e);
					}
				});
				buttonBar.add(btnLimpar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.CENTER, GridBagConstraints.BOTH,
					new Insets(0, 0, 0, 0), 0, 0));
			}
			dialogPane.add(buttonBar, BorderLayout.SOUTH);
		}
		contentPane.add(dialogPane, BorderLayout.CENTER);
		// pack() sizes the dialog from the layout's preferred sizes; the constructor's setLocation
		// relies on the resulting width.
		pack();
		setLocationRelativeTo(getOwner());

		txtVerdeMin.setHorizontalAlignment(SwingConstants.RIGHT);
		txtVerdeMax.setHorizontalAlignment(SwingConstants.RIGHT);
		txtVermelhoMin.setHorizontalAlignment(SwingConstants.RIGHT);
		txtVermelhoMax.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAmaMin.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAmaMax.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	private void txtVerdeMinFocusLost(FocusEvent e) {
		execute(true);

	}

	/**
	 * Only Enter applies the values, so typing does not re-evaluate on every keystroke.
	 */
	private void txtVerdeMinKeyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			execute(true);
	}

	/**
	 * Writes the current field values into the Ac01 of the cube's values and calls saveOrUpdate on
	 * it. It does not call execute, so the Semaforo only changes through focus loss, Enter or
	 * Limpar. A failure is reported through TelaErro and the dialog stays open.
	 */
	private void btnSalvarValoresActionPerformed(ActionEvent e) {
		try {
			Ac01 ac01 = this.cuboView.getCuboValues().getAc01();
			ac01.setAc01minverde(txtVerdeMin.getValorDecimal());
			ac01.setAc01maxverde(txtVerdeMax.getValorDecimal());
			ac01.setAc01minamarelo(txtAmaMin.getValorDecimal());
			ac01.setAc01maxamarelo(txtAmaMax.getValorDecimal());
			ac01.setAc01minvermelho(txtVermelhoMin.getValorDecimal());
			ac01.setAc01maxvermelho(txtVermelhoMax.getValorDecimal());
			
			new Ac01DAO().saveOrUpdate(ac01);
		}
		catch(Exception ie) {
			TelaErro.trataErro(ie, "Erro ao salvar valores dos indicadores no Cubo");
		}
	}

	/**
	 * An empty field sets that bound to null. Otherwise the text is parsed with a default-locale
	 * DecimalFormat, so in a comma-decimal locale "10,5" gives 10.5. If a parse throws, the bounds
	 * set before it keep their new values, the later ones keep their old values, initValues and
	 * the repaint are skipped, and the error is shown. Passing false updates the Semaforo without
	 * repainting the cube view.
	 */
	public void execute(boolean pintar) {
		try {
			DecimalFormat df = new DecimalFormat();
			semaforo.setMinVerde(txtVerdeMin.getText().length() == 0 ? null : df.parse(txtVerdeMin.getText()).doubleValue());
			semaforo.setMaxVerde(txtVerdeMax.getText().length() == 0 ? null : df.parse(txtVerdeMax.getText()).doubleValue());
			semaforo.setMinAmarelo(txtAmaMin.getText().length() == 0 ? null : df.parse(txtAmaMin.getText()).doubleValue());
			semaforo.setMaxAmarelo(txtAmaMax.getText().length() == 0 ? null : df.parse(txtAmaMax.getText()).doubleValue());
			semaforo.setMinVermelho(txtVermelhoMin.getText().length() == 0 ? null : df.parse(txtVermelhoMin.getText()).doubleValue());
			semaforo.setMaxVermelho(txtVermelhoMax.getText().length() == 0 ? null : df.parse(txtVermelhoMax.getText()).doubleValue());
			// Runs only after all six setters, so it sees the complete set of bounds.
			semaforo.initValues();

			if (pintar)
				cuboView.repaint();
		}
		catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao executar sinalizador");
		}
	}

	/**
	 * All bounds become null through execute, and the view is repainted. The stored Ac01 is not
	 * changed.
	 */
	private void btnLimparActionPerformed(ActionEvent e) {
		txtVerdeMin.setText("");
		txtVerdeMax.setText("");
		txtAmaMin.setText("");
		txtAmaMax.setText("");
		txtVermelhoMin.setText("");
		txtVermelhoMax.setText("");
		execute(true);
	}

	/**
	 * restartValues runs before the bounds are read, so the fields show the values it leaves. A
	 * null bound leaves its field empty.
	 */
	private void exibirRegistro() {
		try {
			semaforo.restartValues();
			if (semaforo.hasValues())
			{
				if (semaforo.getMinVerde() !=null) txtVerdeMin.setText(format.format(semaforo.getMinVerde()));
				if (semaforo.getMaxVerde() !=null) txtVerdeMax.setText(format.format(semaforo.getMaxVerde()));
				if (semaforo.getMinAmarelo() !=null) txtAmaMin.setText(format.format(semaforo.getMinAmarelo()));
				if (semaforo.getMaxAmarelo() !=null) txtAmaMax.setText(format.format(semaforo.getMaxAmarelo()));
				if (semaforo.getMinVermelho() !=null) txtVermelhoMin.setText(format.format(semaforo.getMinVermelho()));
				if (semaforo.getMaxVermelho() !=null) txtVermelhoMax.setText(format.format(semaforo.getMaxVermelho()));
			}
		}
		catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir registro do sinalizador");
		}
	}

	/**
	 * Returns the field itself. Setting text through it does not run execute until the field loses
	 * focus or Enter is released in it.
	 */
	public TextFieldDecimal getTxtVerdeMin() {
		return txtVerdeMin;
	}

	public TextFieldDecimal getTxtVerdeMax() {
		return txtVerdeMax;
	}

	public TextFieldDecimal getTxtAmaMin() {
		return txtAmaMin;
	}

	public TextFieldDecimal getTxtAmaMax() {
		return txtAmaMax;
	}

	public TextFieldDecimal getTxtVermelhoMin() {
		return txtVermelhoMin;
	}

	public TextFieldDecimal getTxtVermelhoMax() {
		return txtVermelhoMax;
	}

	/**
	 * The caller's Semaforo, changed in place by execute.
	 */
	private Semaforo semaforo;
	private SCD0101Inner cuboView;

	private JPanel dialogPane;
	private JPanel contentPanel;
	private JLabel label3;
	private JLabel label4;
	private JLabel label2;
	private TextFieldDecimal txtVerdeMin;
	private TextFieldDecimal txtVerdeMax;
	private JLabel label1;
	private TextFieldDecimal txtAmaMin;
	private TextFieldDecimal txtAmaMax;
	private JLabel label8;
	private JLabel label5;
	private TextFieldDecimal txtVermelhoMin;
	private TextFieldDecimal txtVermelhoMax;
	private JLabel label7;
	private JLabel label6;
	private JPanel buttonBar;
	private JButton btnSalvarValores;
	private JButton btnLimpar;
}
