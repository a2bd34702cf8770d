package sam.cliente.swing.tarefas.srf;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea03;

public class SRF0101 extends TelaCadastro {
	private TextFieldInteger txtEa01numLabel;
	private TextFieldHora txtEa01horainc;
	private TextFieldData txtEa01dtinc;
	private RadioButton rdoEa01tipoEnt0;
	private RadioButton rdoEa01tipoEnt1;

	private Panel pnlEntidade;
	private TextFieldNavegacao nvgAa80ni;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgEa01ent;
	private TextArea txtEa01obs3;
	private TextFieldNavegacao nvgEa01condpagto;
	private TextFieldNavegacao nvgEa01pcd;
	private TextFieldNavegacao nvgEa01moeda;
	private TextFieldNavegacao nvgEa01tabpreco;
	private TextFieldNavegacao nvgEa01tipo;
	private TextFieldInteger txtEa01num;
	private TextFieldNavegacao nvgAa30uin;

	private Panel pnlValores;
	private Spread sprValores;
	private TextFieldSpinnerInteger txtCasasDecimais;

	private Button btnConsultarXMLNFe;

	private Label lblAa80naLabel;

	private Spread sprEa011s;
	private Spread sprEa018s;
	private Spread sprEa019s;
	private Spread sprEa015s;
	private Spread sprEa0151s;
	private Spread sprEa0127s;
	private Button btnEa031s;
	private Spread sprEa031s;
	private Spread sprEa03s;
	private Spread sprEa04s;
	private Button btnRefazerLctosContabeis;
	private Button btnExcluirLctosSGC;

	@Override
	protected void operarTela() {
		super.getMenu().habilitaNovo(false);

		super.getMenu().habilitaExcluir(false);

		txtEa01numLabel.setHabilitado(false);
		txtEa01numLabel.setEditable(false);
		nvgEa01tipo.setHabilitado(false);
		txtEa01num.setHabilitado(false);
		pnlEntidade.setHabilitado(false);
		nvgEa01tabpreco.setHabilitado(false);
		nvgEa01moeda.setHabilitado(false);
		nvgEa01condpagto.setHabilitado(false);
		nvgEa01pcd.setHabilitado(false);
		pnlValores.setHabilitado(false);
		txtEa01obs3.setHabilitado(false);

		sprEa019s.setHabilitado(false);
		sprEa018s.setHabilitado(false);
		sprEa015s.setHabilitado(false);
		sprEa0151s.setHabilitado(false);
		sprEa0127s.setHabilitado(false);
		sprEa015s.setHabilitado(true);
		sprEa015s.setDisableAllCells(true);
		sprEa015s.setPermiteExclusao(false);
		sprEa015s.setPermiteInclusao(false);

		nvgAa30uin.setHabilitado(false);

		txtEa01dtinc.setHabilitado(false);
		txtEa01horainc.setHabilitado(false);

		btnConsultarXMLNFe.setHabilitado(getOperacao() == "c");

		if (super.getOperacao() == "b") {

			sprValores.apagarSpread();
			sprEa011s.apagarSpread();
			sprEa015s.apagarSpread();
			sprEa03s.apagarSpread();
			sprEa04s.apagarSpread();

			nvgEa01tipo.setHabilitado(true);
			txtEa01num.setHabilitado(true);
			rdoEa01tipoEnt0.setHabilitado(true);
			rdoEa01tipoEnt1.setHabilitado(true);
			nvgEa01ent.setHabilitado(true);
			nvgAa80na.setHabilitado(true);
			nvgAa80ni.setHabilitado(true);
			nvgEa01pcd.setHabilitado(true);
			nvgEa01condpagto.setHabilitado(true);
			nvgEa01tabpreco.setHabilitado(true);
			txtEa01numLabel.setValor(0);
			lblAa80naLabel.setText(null);

			btnExcluirLctosSGC.setHabilitado(false);
		}

		if (super.getOperacao().equals("c")) {

			btnExcluirLctosSGC.setHabilitado(true);

			sprEa011s.setHabilitado(true);
			sprEa011s.setDisableAllCells(true);
			sprEa011s.setPermiteExclusao(false);
			sprEa011s.setPermiteInclusao(false);

			sprEa03s.setHabilitado(true);
			sprEa03s.setDisableAllCells(true);
			sprEa03s.setPermiteExclusao(false);
			sprEa03s.setPermiteInclusao(false);

			sprEa04s.setHabilitado(true);
			sprEa04s.setDisableAllCells(true);
			sprEa04s.setPermiteExclusao(false);
			sprEa04s.setPermiteInclusao(false);
		}

		if (super.getOperacao().equals("a")) {

			btnExcluirLctosSGC.setHabilitado(false);

			sprEa011s.setHabilitado(true);
			sprEa011s.setDisableAllCells(false);
			sprEa011s.setPermiteExclusao(false);
			sprEa011s.setPermiteInclusao(false);
			boolean lancadoContabil = false;
			Ea01 registro = (Ea01) getRegistro();
			if (registro.getEa03s() != null && registro.getEa03s().size() > 0) {
				for (Ea03 f : registro.getEa03s()) {
					if (f.getEb04() != null) {
						lancadoContabil = true;
						break;
					}
				}
			}
			if (registro.getEa01sgc().equals(0) || registro.getEa01sgc().equals(1)
					|| registro.getEa01sgc().equals(3))
				lancadoContabil = true;

			if (!lancadoContabil) {

				sprEa03s.setHabilitado(true);
				sprEa03s.setDisableAllCells(false);
				sprEa03s.setPermiteExclusao(true);
				sprEa03s.setPermiteInclusao(true);

				btnRefazerLctosContabeis.setHabilitado(true);
				btnEa031s.setHabilitado(true);
			} else {
				sprEa031s.setHabilitado(false);
				btnRefazerLctosContabeis.setHabilitado(false);
				btnEa031s.setHabilitado(false);
			}
			sprEa04s.setHabilitado(true);
			sprEa04s.setDisableAllCells(false);
			sprEa04s.setPermiteExclusao(true);
			sprEa04s.setPermiteInclusao(true);

			txtCasasDecimais.setValor(2);
		}

	}

}
